// Stand-in for VideoPlayModule (chuangyuan.ycj.videolibrary), on ExoPlayer 2.14.2: a small working replacement of the members this app calls.
package chuangyuan.ycj.videolibrary.video;

import chuangyuan.ycj.videolibrary.listener.VideoWindowListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/** Builds an ExoUserPlayer for a VideoPlayerView. */
public class VideoPlayerManager {
    public static class Builder {
        private final int type;
        private final VideoPlayerView view;
        private String title = "";
        private String uri;
        private boolean verticalFullScreen;
        private VideoWindowListener windowListener;

        /** type: how the user may control playback (kept; every type gets the standard controls here). */
        public Builder(int type, VideoPlayerView view) {
            this.type = type;
            this.view = view;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPlayUri(String uri) {
            this.uri = uri;
            return this;
        }

        /** true: full screen keeps portrait orientation. */
        public Builder setVerticalFullScreen(boolean verticalFullScreen) {
            this.verticalFullScreen = verticalFullScreen;
            return this;
        }

        public Builder addOnWindowListener(VideoWindowListener listener) {
            windowListener = listener;
            return this;
        }

        public int getType() {
            return type;
        }

        public ExoUserPlayer create() {
            ExoUserPlayer player = new ExoUserPlayer(view.getContext(), view);
            player.setTitle(title);
            player.setVerticalFullScreen(verticalFullScreen);
            player.setOnWindowListener(windowListener);
            if (uri != null) player.setPlayUri(uri);
            return player;
        }
    }
}
