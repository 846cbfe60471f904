/*
 * Dispatches on the intent action alone. GlobalVariable keys link it to the code that sends
 * commands with a command id attached, and to the screens that read the relayed SMS body and phone
 * number.
 */
package com.brirotro.fanus_tracker.utilies;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.brirotro.fanus_tracker.repository.CommandRepo;
import com.brirotro.fanus_tracker.variables.GlobalVariable;

/**
 * Handles two broadcasts: delivery reports for sent commands, and incoming SMS, which are relayed
 * under broadcast_sms to this app alone.
 */
public class SMSReceiver extends BroadcastReceiver {
    String TAG = "SMSReceiver_tag";

    /**
     * Action name of the relayed SMS broadcast; listeners read the body and sender under
     * GlobalVariable.SmsBodyKey and PhoneNumberKey.
     */
    public static String broadcast_sms = "broadcast_sms";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the delivery one goes down the incoming-SMS path.
        if (intent.getAction().equals(GlobalVariable.DeliveredActionKey)) {
            try {
                String commandId = intent.getStringExtra(GlobalVariable.DeliveredSmsKey);
                // getResultCode holds the result reported for the delivery. Only RESULT_OK updates
                // the command whose id the intent carries; RESULT_CANCELED is just logged, and
                // other codes are ignored.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Log.i(TAG, "RESULT_OK");
                        CommandRepo commandRepository = new CommandRepo((Application) context.getApplicationContext());
                        commandRepository.updateCommand(commandId);
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.i(TAG, "RESULT_CANCELED");
                        break;
                }
            } catch (Exception e) {
                Log.e(TAG, "catch_DELIVERED=" + e);
            }

        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                try {
                    // A long SMS arrives as several PDUs; their bodies are joined in array order,
                    // and the sender is taken from the last part.
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    if (pdus != null) {

                        int pduCount = pdus.length;
                        SmsMessage[] messages = new SmsMessage[pduCount];
                        String sender = "";
                        StringBuilder smsBody = new StringBuilder();
                        for (int i = 0; i < pduCount; i++) {
                            messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                            sender = messages[i].getOriginatingAddress();
                            smsBody.append(messages[i].getMessageBody());
                        }

                        Intent smsIntent = new Intent(broadcast_sms);
                        smsIntent.putExtra(GlobalVariable.SmsBodyKey, smsBody.toString());
                        smsIntent.putExtra(GlobalVariable.PhoneNumberKey, sender);
                        smsIntent.setPackage(context.getPackageName());
                        context.sendBroadcast(smsIntent);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "catch_onReceive:" + e);
                }
            }
        }
    }
}
