// Stand-in: the sign-in service's internal token-response type, which no served package holds
// under this name. The project's code names it only as a type.
package com.google.android.gms.internal.firebase_auth_api;

public final class fn {
}
