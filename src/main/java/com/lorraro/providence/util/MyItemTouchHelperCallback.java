/*
 * Configures an ItemTouchHelper so that list items can be reordered by long-press dragging, and
 * forwards each move to a CallbackItemTouch.
 */
package com.lorraro.providence.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    CallbackItemTouch callbackItemTouch;


    public MyItemTouchHelperCallback(CallbackItemTouch callbackItemTouch){
        this.callbackItemTouch=callbackItemTouch;

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts on a long press, with no separate drag handle needed.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is turned off, so onSwiped is never triggered by a swipe gesture.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are set only for UP and DOWN, so items move vertically and not sideways.
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,ItemTouchHelper.UP|ItemTouchHelper.DOWN);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //移动过程中更新adapter
        int fromPosition=viewHolder.getAdapterPosition();
        int targetPosition=target.getAdapterPosition();

        // Only the two adapter positions are passed on; the list data is not changed here.
        // Returning true tells ItemTouchHelper that the move was accepted.
        callbackItemTouch.itemTouchOnMove(fromPosition,targetPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int legacySwipeDirFlag) {

    }


}
