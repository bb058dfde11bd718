/*
 * Empty Activity subclass with only the platform Activity behaviour.
 */
package com.albevo.android.ui.activities;

import android.app.Activity;

public final class GPayPaymentActivity extends Activity{
}
