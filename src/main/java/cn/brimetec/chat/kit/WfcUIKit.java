package cn.brimetec.chat.kit;

import android.content.Context;
import android.content.Intent;

import stub.avengine.SingleCallActivity;

/** Entry points of the chat kit. */
public class WfcUIKit {
    /** Calls one user, voice only or with video, on the call screen. */
    public static void startSingleCall(Context context, String targetId, boolean audioOnly) {
        context.startActivity(new Intent(context, SingleCallActivity.class)
                .putExtra(SingleCallActivity.EXTRA_TARGET, targetId)
                .putExtra(SingleCallActivity.EXTRA_AUDIO_ONLY, audioOnly));
    }
}
