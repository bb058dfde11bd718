/*
 * Receives SMS Retriever broadcasts, takes the first run of six digits from a retrieved message
 * and passes it to a registered listener. SmsRetrieverHelper stores the listener, starts the
 * retriever client and enables this receiver's component once the start task succeeds. It can also
 * disable the component. The listener is a static field shared by every receiver instance, so the
 * last call to setOtpListener or startSmsRetriever decides who gets the code.
 */
package com.albevo.android.jetpack.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SMSReceiver extends BroadcastReceiver {
    /**
     * The private constructor makes this field the only SmsRetrieverHelper instance.
     */
    public static final SmsRetrieverHelper helper = new SmsRetrieverHelper();
    private static OtpListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent){
        // Broadcasts with any other action, or with no extras, are ignored.
        if(!TextUtils.equals(SmsRetriever.SMS_RETRIEVED_ACTION, intent.getAction())
                || intent.getExtras() == null)
            return;
        Bundle bundle = intent.getExtras();
        assert bundle != null;
        Status status = (Status)bundle.get(SmsRetriever.EXTRA_STATUS);
        if(status == null)
            return;
        // Only SUCCESS is handled. Any other status code matches no case and does nothing.
        switch (status.getStatusCode()){
            case CommonStatusCodes.SUCCESS:
                String message = (String)bundle.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                if(!TextUtils.isEmpty(message)){
                    // With no listener registered, the message is dropped without being parsed.
                    if(SMSReceiver.otpListener == null)
                        return;
                    try{
                        // find() takes the first six consecutive digits anywhere in the text.
                        // "Code 123456 expires" gives "123456", and "12345678" gives "123456".
                        Pattern p = Pattern.compile("(\\d{6})");
                        Matcher m = p.matcher(message);
                        if(m.find()){
                            String otpValue = m.group(0);
                            otpListener.onOtpReceived(otpValue);
                        }else{
                            return;
                        }
                    }catch (Exception ex){
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Replaces the shared listener. Passing null stops delivery, because onReceive returns early.
     */
    public static final void setOtpListener(OtpListener listener){
        otpListener = listener;
    }

    public static final class SmsRetrieverHelper{
        private SmsRetrieverHelper(){
        }

        public void enableComponent(Context context, Class<?> cls){
            ComponentName component = new ComponentName(context, cls);
            PackageManager packageManager = context.getPackageManager();
            packageManager.setComponentEnabledSetting(
                    component,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }

        public void disableComponent(Context context, Class<?> cls){
            Objects.requireNonNull(cls);
            ComponentName componentName = new ComponentName(context, cls);
            PackageManager packageManager = context.getPackageManager();
            packageManager.setComponentEnabledSetting(componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }

        public void startSmsRetriever(Activity activity, OtpListener listener){
            // The listener is stored before the retriever starts, so it is in place before any
            // broadcast can reach onReceive.
            setOtpListener(listener);
            SmsRetrieverClient client = SmsRetriever.getClient(activity);
            Task<Void> task = client.startSmsRetriever();

            // The receiver component is enabled only after the retriever has started.
            // DONT_KILL_APP keeps the app process running through the state change.
            task.addOnSuccessListener(__ -> enableComponent(activity, SMSReceiver.class));
            task.addOnFailureListener(SmsRetrieverHelper::onRetrieverFailed);
        }

        // A failure to start the retriever is ignored.
        private static void onRetrieverFailed(Exception exception){
        }
    }

    /**
     * Receives the six-digit string extracted in onReceive.
     */
    public interface OtpListener{
        void onOtpReceived(String otp);
    }
}
