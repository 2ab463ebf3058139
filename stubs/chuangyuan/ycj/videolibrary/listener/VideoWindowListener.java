// Stand-in for VideoPlayModule (chuangyuan.ycj.videolibrary), on ExoPlayer 2.14.2: a small working replacement of the members this app calls.
package chuangyuan.ycj.videolibrary.listener;

/** Told which item of the play list is current: (index, number of items). */
public interface VideoWindowListener {
    void onCurrentIndex(int currentIndex, int windowCount);
}
