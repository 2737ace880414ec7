// Stand-in for the game engine, which is not rebuilt here: a blank game view in one colour, and a
// loading run that reports 0 to 100 percent in a few steps on the main looper.
package engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class GameEngine {
    public interface LoadingListener {
        void onProgress(int percent);
    }

    public final View view;

    public GameEngine(Context context) {
        view = new View(context);
        view.setBackgroundColor(0xFF1B5E20);
    }

    public void start(LoadingListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int step = 0; step <= 4; step++) {
            int percent = step * 25;
            handler.postDelayed(() -> listener.onProgress(percent), step * 300L);
        }
    }
}
