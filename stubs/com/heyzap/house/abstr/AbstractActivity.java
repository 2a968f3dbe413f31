// Stand-in for the Heyzap SDK's AbstractActivity: only its type and nested types are used.
package com.heyzap.house.abstr;

public class AbstractActivity {

    public interface AdActionListener {
        void click();

        void clickUrl(String url, String target);

        void completed();

        void error();

        void hide();

        void progress(int state, float fraction);

        void restart();

        void resume();

        void show();

        void skip(Integer time);
    }
}
