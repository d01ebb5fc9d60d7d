// Stand-in shared by the stand-ins for Google Mobile Ads and IronSource LevelPlay (stubs/sdk):
// what both ad services do alike here, answering a load as the network would and showing a
// full-screen ad. No ad is fetched.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class AdService {
    /** How long an answer takes, as a network answer would. */
    private static final long ANSWER_DELAY_MILLIS = 200;

    private AdService() {
    }

    /**
     * Answers a load on the main looper after the answer delay, never inside the call: it fills
     * when the device has a connected network (ConnectivityManager's active network) by then, and
     * fails otherwise.
     */
    public static void answerLoad(final Context context, final Runnable onFilled, final Runnable onFailed) {
        answerLater(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            (network != null && network.isConnected() ? onFilled : onFailed).run();
        });
    }

    public static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, ANSWER_DELAY_MILLIS);
    }

    /** A view with the word "Ad" on it: a tap on it runs onTap. */
    public static TextView label(TextView view, final Runnable onTap) {
        view.setText("Ad");
        view.setOnClickListener(tapped -> onTap.run());
        return view;
    }

    /**
     * Shows a full-screen ad as a plain Dialog holding one "Ad" view: showing it runs onShown, a
     * tap on it onTap, and the player closing it onClosed.
     */
    public static void showFullScreen(Activity activity, Runnable onShown, Runnable onTap, final Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(label(new TextView(activity), onTap));
        dialog.setOnDismissListener(closed -> onClosed.run());
        dialog.show();
        onShown.run();
    }
}
