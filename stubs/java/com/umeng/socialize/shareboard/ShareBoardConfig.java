/*
 * Stand-in for com.umeng.socialize.shareboard.ShareBoardConfig (Umeng share SDK; no registry
 * here serves it). Share is a service this project does not rebuild; written from the app's
 * callers: how ShareAction.open(config) shows its board.
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int BG_SHAPE_CIRCULAR = 1;

    private int mPosition = SHAREBOARD_POSITION_BOTTOM;
    private int mItemShape;
    private boolean mCancelButtonVisible = true;

    /** Where the board appears: SHAREBOARD_POSITION_BOTTOM at the bottom, anything else centred. */
    public void setShareboardPostion(int position) {
        mPosition = position;
    }

    public int getShareboardPosition() {
        return mPosition;
    }

    /** Background behind each platform's name: BG_SHAPE_CIRCULAR a circle, anything else none. */
    public void setMenuItemBackgroundShape(int shape) {
        mItemShape = shape;
    }

    public int getMenuItemBackgroundShape() {
        return mItemShape;
    }

    public void setCancelButtonVisibility(boolean visible) {
        mCancelButtonVisible = visible;
    }

    public boolean isCancelButtonVisible() {
        return mCancelButtonVisible;
    }
}
