/*
 * Binds the views of the activity_live_room layout to typed, final fields, so callers reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both routes end in bind, which looks
 * up every child id in a fixed order and calls the private constructor only when all of them were
 * found. If any lookup fails, bind throws a NullPointerException naming the first missing id, so a
 * binding never holds a null view. An instance keeps no state beyond these references, and getRoot
 * returns the same root that was bound.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MusicAnimView;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only contract is getRoot. Every other member is a public final
 * view reference fixed at construction, so if the view tree is inflated again a new binding has to
 * be built with bind; an old one keeps pointing at the old views.
 */
public final class ActivityLiveRoomBinding implements ViewBinding {
    /**
     * Root handed to bind and returned by getRoot. bind also passes this same object as the public
     * rootView field, so both names refer to one view; the underscore only keeps the two field
     * names distinct.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * Typed as MyImageView. If the layout's bottomBtn2 view is of another class, bind fails with a
     * ClassCastException at the assignment, not with the missing-id NullPointerException; the same
     * holds for every typed field below.
     */
    @NonNull
    public final MyImageView bottomBtn2;

    /**
     * Filled from R.id.close_room. Snake_case ids become camelCase fields, so a search of the
     * layout XML for closeRoom finds nothing; search for close_room instead.
     */
    @NonNull
    public final MyImageView closeRoom;

    @NonNull
    public final MyImageView currentUserAvatar;

    @NonNull
    public final MyTextView currentUserName;

    @NonNull
    public final MyEditText editContent;

    @NonNull
    public final MyEpoxyRecyclerView evenWheatListRecyclerview;

    @NonNull
    public final MyFrameLayout evenWheatListRoot;

    @NonNull
    public final SmartRefreshLayout evenWheatListSmartrefreshlayout;

    @NonNull
    public final MyTextView follow;

    /**
     * One of four CircleImageView fields, with oneAvatar, twoAvatar and threeAvatar; they are the
     * only fields typed from the circleimageview library rather than the app's own view classes or
     * other libraries.
     */
    @NonNull
    public final CircleImageView fourAvatar;

    @NonNull
    public final MyImageView giftBtn;

    @NonNull
    public final FlexboxLayout imageFlex;

    /**
     * One of two MusicAnimView fields, the other being rightVolume; each has its own id and lookup
     * in bind.
     */
    @NonNull
    public final MusicAnimView leftVolume;

    @NonNull
    public final MyLinearLayout lianmaiBottomLayout;

    @NonNull
    public final MyImageView lianmaiCloseBtn;

    @NonNull
    public final MyImageView lianmaiMicBtn;

    @NonNull
    public final MyImageView lianmaiSpeakerBtn;

    @NonNull
    public final MyLinearLayout liveRoomBottomLayout;

    @NonNull
    public final MyImageView liveRoomEndAvatar;

    @NonNull
    public final MyTextView liveRoomEndFollow;

    @NonNull
    public final MyTextView liveRoomEndInfo;

    @NonNull
    public final MyLinearLayout liveRoomEndLayout;

    @NonNull
    public final MyTextView liveRoomEndNickname;

    @NonNull
    public final MyLinearLayout liveRoomOnlineLayout;

    @NonNull
    public final MyTextView liveRoomTime;

    @NonNull
    public final MyTextView liveRoomTvNotice;

    @NonNull
    public final MyTextView mTitle;

    @NonNull
    public final MyImageView masterAvatar;

    @NonNull
    public final MyLinearLayout masterLayout;

    @NonNull
    public final MyTextView notice;

    @NonNull
    public final MyFrameLayout noticeContentLayout;

    @NonNull
    public final CircleImageView oneAvatar;

    @NonNull
    public final MyTextView rd;

    @NonNull
    public final MyTextView returnList;

    @NonNull
    public final MusicAnimView rightVolume;

    @NonNull
    public final MyEpoxyRecyclerView roomRecyclerview;

    @NonNull
    public final SmartRefreshLayout roomSmartrefresh;

    /**
     * Not looked up by id: bind casts the root it was given and stores it here, so this field and
     * getRoot() return the same ConstraintLayout, not a child of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyTextView selectBirthday;

    @NonNull
    public final MyTextView sendContent;

    @NonNull
    public final MyLinearLayout sexMan;

    @NonNull
    public final MyImageView sexManIcon;

    @NonNull
    public final MyTextView sexManTv;

    @NonNull
    public final MyLinearLayout sexWuMan;

    @NonNull
    public final MyImageView sexWuManIcon;

    @NonNull
    public final MyTextView sexWuManTv;

    @NonNull
    public final MyImageView shareRoom;

    @NonNull
    public final MyImageView showEvenWheatList;

    @NonNull
    public final MyImageView si;

    @NonNull
    public final MyImageView temp;

    @NonNull
    public final MyTextView tempImg;

    @NonNull
    public final MyTextView tempSex;

    @NonNull
    public final CircleImageView threeAvatar;

    @NonNull
    public final MyTextView timeCount;

    @NonNull
    public final MyTextView totalPeople;

    @NonNull
    public final CircleImageView twoAvatar;

    @NonNull
    public final MyTextView upMic;

    @NonNull
    public final MyFrameLayout upMicOne;

    @NonNull
    public final MyImageView userAvatar;

    @NonNull
    public final MyTextView userMasterNickName;

    @NonNull
    public final MyTextView userNickname;

    @NonNull
    public final MyTextView userWriteInfoEnterBtn;

    @NonNull
    public final MyFrameLayout userWriteInfoRootView;

    /**
     * Unlike rootView, this ConstraintLayout is a child found by R.id.userWriteInfoRootView1, the
     * last lookup in bind. The trailing 1 is part of the id; it is a separate view from
     * userWriteInfoRootView, which is a MyFrameLayout with its own id.
     */
    @NonNull
    public final ConstraintLayout userWriteInfoRootView1;

    /**
     * Private, so only bind creates instances, and by then each argument has already been checked
     * for null, which is what lets every field be marked NonNull. Parameters are positional and
     * must match the call at the end of bind one for one; two arguments of the same type swapped
     * would still compile and silently bind the wrong views.
     */
    private ActivityLiveRoomBinding(@NonNull ConstraintLayout rootView_,
                                    @NonNull MyImageView bottomBtn2,
                                    @NonNull MyImageView closeRoom,
                                    @NonNull MyImageView currentUserAvatar,
                                    @NonNull MyTextView currentUserName,
                                    @NonNull MyEditText editContent,
                                    @NonNull MyEpoxyRecyclerView evenWheatListRecyclerview,
                                    @NonNull MyFrameLayout evenWheatListRoot,
                                    @NonNull SmartRefreshLayout evenWheatListSmartrefreshlayout,
                                    @NonNull MyTextView follow,
                                    @NonNull CircleImageView fourAvatar,
                                    @NonNull MyImageView giftBtn,
                                    @NonNull FlexboxLayout imageFlex,
                                    @NonNull MusicAnimView leftVolume,
                                    @NonNull MyLinearLayout lianmaiBottomLayout,
                                    @NonNull MyImageView lianmaiCloseBtn,
                                    @NonNull MyImageView lianmaiMicBtn,
                                    @NonNull MyImageView lianmaiSpeakerBtn,
                                    @NonNull MyLinearLayout liveRoomBottomLayout,
                                    @NonNull MyImageView liveRoomEndAvatar,
                                    @NonNull MyTextView liveRoomEndFollow,
                                    @NonNull MyTextView liveRoomEndInfo,
                                    @NonNull MyLinearLayout liveRoomEndLayout,
                                    @NonNull MyTextView liveRoomEndNickname,
                                    @NonNull MyLinearLayout liveRoomOnlineLayout,
                                    @NonNull MyTextView liveRoomTime,
                                    @NonNull MyTextView liveRoomTvNotice,
                                    @NonNull MyTextView mTitle,
                                    @NonNull MyImageView masterAvatar,
                                    @NonNull MyLinearLayout masterLayout,
                                    @NonNull MyTextView notice,
                                    @NonNull MyFrameLayout noticeContentLayout,
                                    @NonNull CircleImageView oneAvatar,
                                    @NonNull MyTextView rd,
                                    @NonNull MyTextView returnList,
                                    @NonNull MusicAnimView rightVolume,
                                    @NonNull MyEpoxyRecyclerView roomRecyclerview,
                                    @NonNull SmartRefreshLayout roomSmartrefresh,
                                    @NonNull ConstraintLayout rootView,
                                    @NonNull MyTextView selectBirthday,
                                    @NonNull MyTextView sendContent,
                                    @NonNull MyLinearLayout sexMan,
                                    @NonNull MyImageView sexManIcon,
                                    @NonNull MyTextView sexManTv,
                                    @NonNull MyLinearLayout sexWuMan,
                                    @NonNull MyImageView sexWuManIcon,
                                    @NonNull MyTextView sexWuManTv,
                                    @NonNull MyImageView shareRoom,
                                    @NonNull MyImageView showEvenWheatList,
                                    @NonNull MyImageView si,
                                    @NonNull MyImageView temp,
                                    @NonNull MyTextView tempImg,
                                    @NonNull MyTextView tempSex,
                                    @NonNull CircleImageView threeAvatar,
                                    @NonNull MyTextView timeCount,
                                    @NonNull MyTextView totalPeople,
                                    @NonNull CircleImageView twoAvatar,
                                    @NonNull MyTextView upMic,
                                    @NonNull MyFrameLayout upMicOne,
                                    @NonNull MyImageView userAvatar,
                                    @NonNull MyTextView userMasterNickName,
                                    @NonNull MyTextView userNickname,
                                    @NonNull MyTextView userWriteInfoEnterBtn,
                                    @NonNull MyFrameLayout userWriteInfoRootView,
                                    @NonNull ConstraintLayout userWriteInfoRootView1) {
        // rootView_ is assigned first; rootView further down receives the same object from bind.
        this.rootView_ = rootView_;
        this.bottomBtn2 = bottomBtn2;
        this.closeRoom = closeRoom;
        this.currentUserAvatar = currentUserAvatar;
        this.currentUserName = currentUserName;
        this.editContent = editContent;
        this.evenWheatListRecyclerview = evenWheatListRecyclerview;
        this.evenWheatListRoot = evenWheatListRoot;
        this.evenWheatListSmartrefreshlayout = evenWheatListSmartrefreshlayout;
        this.follow = follow;
        this.fourAvatar = fourAvatar;
        this.giftBtn = giftBtn;
        this.imageFlex = imageFlex;
        this.leftVolume = leftVolume;
        this.lianmaiBottomLayout = lianmaiBottomLayout;
        this.lianmaiCloseBtn = lianmaiCloseBtn;
        this.lianmaiMicBtn = lianmaiMicBtn;
        this.lianmaiSpeakerBtn = lianmaiSpeakerBtn;
        this.liveRoomBottomLayout = liveRoomBottomLayout;
        this.liveRoomEndAvatar = liveRoomEndAvatar;
        this.liveRoomEndFollow = liveRoomEndFollow;
        this.liveRoomEndInfo = liveRoomEndInfo;
        this.liveRoomEndLayout = liveRoomEndLayout;
        this.liveRoomEndNickname = liveRoomEndNickname;
        this.liveRoomOnlineLayout = liveRoomOnlineLayout;
        this.liveRoomTime = liveRoomTime;
        this.liveRoomTvNotice = liveRoomTvNotice;
        this.mTitle = mTitle;
        this.masterAvatar = masterAvatar;
        this.masterLayout = masterLayout;
        this.notice = notice;
        this.noticeContentLayout = noticeContentLayout;
        this.oneAvatar = oneAvatar;
        this.rd = rd;
        this.returnList = returnList;
        this.rightVolume = rightVolume;
        this.roomRecyclerview = roomRecyclerview;
        this.roomSmartrefresh = roomSmartrefresh;
        this.rootView = rootView;
        this.selectBirthday = selectBirthday;
        this.sendContent = sendContent;
        this.sexMan = sexMan;
        this.sexManIcon = sexManIcon;
        this.sexManTv = sexManTv;
        this.sexWuMan = sexWuMan;
        this.sexWuManIcon = sexWuManIcon;
        this.sexWuManTv = sexWuManTv;
        this.shareRoom = shareRoom;
        this.showEvenWheatList = showEvenWheatList;
        this.si = si;
        this.temp = temp;
        this.tempImg = tempImg;
        this.tempSex = tempSex;
        this.threeAvatar = threeAvatar;
        this.timeCount = timeCount;
        this.totalPeople = totalPeople;
        this.twoAvatar = twoAvatar;
        this.upMic = upMic;
        this.upMicOne = upMicOne;
        this.userAvatar = userAvatar;
        this.userMasterNickName = userMasterNickName;
        this.userNickname = userNickname;
        this.userWriteInfoEnterBtn = userWriteInfoEnterBtn;
        this.userWriteInfoRootView = userWriteInfoRootView;
        this.userWriteInfoRootView1 = userWriteInfoRootView1;
    }

    /**
     * Returns the root passed to bind. When the binding came from inflate this is the layout's own
     * root, never the parent it may have been attached to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place the returned root itself,
     * for example with setContentView(getRoot()). With a null parent, LayoutInflater has no parent
     * to build layout params from, so the root's own layout_ attributes are not applied until a
     * container gives it params.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attaching off and attaches afterwards by hand. LayoutInflater.inflate
     * returns the parent instead of the new view when it attaches, so this order keeps root
     * pointing at the layout's own root, which bind needs in order to cast it to ConstraintLayout.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even without attaching, lets LayoutInflater build layout params for
        // the root that suit the parent's type.
        View root = inflater.inflate(R.layout.activity_live_room, parent, false);
        // With attachToParent true and a null parent, parent.addView throws NullPointerException,
        // so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so a view missing from activity_live_room surfaces here as the same
        // NullPointerException that bind throws.
        return bind(root);
    }

    /**
     * Expects rootView to be the root of an inflated activity_live_room layout, from inflate or
     * from an activity's content view. Ids are searched under it in the sorted order of the field
     * names, and a binding is built only after every lookup returns non-null. Calling bind twice
     * on one tree gives two bindings that hold the same view objects.
     */
    @NonNull
    public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, for the error message below.
        int id;
        // Labeled block used as a forward jump: each break leaves it straight for the error path,
        // skipping the return at its end. Checks stop at the first null, so with both close_room
        // and follow absent only close_room is reported.
        missingId: {
            // id is set before each lookup, never after, so a break at any step leaves it naming
            // that step's view.
            id = R.id.bottomBtn2;
            // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup;
            // otherwise it runs findViewById on each child in index order. The root itself is
            // never matched, and with a duplicated id the first child subtree holding it wins. The
            // generic result type is taken from the assignment.
            MyImageView bottomBtn2 = ViewBindings.findChildViewById(rootView, id);
            // Null means the id does not occur below rootView. Because this is the first lookup, a
            // root that is not a ViewGroup at all is reported as missing bottomBtn2.
            if (bottomBtn2 == null) {
                break missingId;
            }

            // The snake_case id maps to a camelCase local; the same mapping applies to every
            // underscored id below.
            id = R.id.close_room;
            MyImageView closeRoom = ViewBindings.findChildViewById(rootView, id);
            if (closeRoom == null) {
                break missingId;
            }

            id = R.id.currentUserAvatar;
            MyImageView currentUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (currentUserAvatar == null) {
                break missingId;
            }

            id = R.id.currentUserName;
            MyTextView currentUserName = ViewBindings.findChildViewById(rootView, id);
            if (currentUserName == null) {
                break missingId;
            }

            id = R.id.edit_content;
            MyEditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.even_wheat_list_recyclerview;
            MyEpoxyRecyclerView evenWheatListRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (evenWheatListRecyclerview == null) {
                break missingId;
            }

            id = R.id.even_wheat_list_root;
            MyFrameLayout evenWheatListRoot = ViewBindings.findChildViewById(rootView, id);
            if (evenWheatListRoot == null) {
                break missingId;
            }

            // Every lookup starts from rootView, not from a view found earlier, so this refresh
            // layout and the list above can be nested differently in the XML without any change to
            // this code.
            id = R.id.even_wheat_list_smartrefreshlayout;
            SmartRefreshLayout evenWheatListSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (evenWheatListSmartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.follow;
            MyTextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.fourAvatar;
            CircleImageView fourAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fourAvatar == null) {
                break missingId;
            }

            id = R.id.giftBtn;
            MyImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
            if (giftBtn == null) {
                break missingId;
            }

            id = R.id.image_flex;
            FlexboxLayout imageFlex = ViewBindings.findChildViewById(rootView, id);
            if (imageFlex == null) {
                break missingId;
            }

            id = R.id.leftVolume;
            MusicAnimView leftVolume = ViewBindings.findChildViewById(rootView, id);
            if (leftVolume == null) {
                break missingId;
            }

            id = R.id.lianmai_bottom_layout;
            MyLinearLayout lianmaiBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (lianmaiBottomLayout == null) {
                break missingId;
            }

            id = R.id.lianmai_close_btn;
            MyImageView lianmaiCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (lianmaiCloseBtn == null) {
                break missingId;
            }

            id = R.id.lianmai_mic_btn;
            MyImageView lianmaiMicBtn = ViewBindings.findChildViewById(rootView, id);
            if (lianmaiMicBtn == null) {
                break missingId;
            }

            id = R.id.lianmai_speaker_btn;
            MyImageView lianmaiSpeakerBtn = ViewBindings.findChildViewById(rootView, id);
            if (lianmaiSpeakerBtn == null) {
                break missingId;
            }

            id = R.id.live_room_bottom_layout;
            MyLinearLayout liveRoomBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomBottomLayout == null) {
                break missingId;
            }

            // liveRoomEndAvatar and liveRoomEndNickname use camelCase ids, while
            // live_room_end_follow, live_room_end_info and live_room_end_layout use snake_case.
            // All five fields come out camelCase, so when editing the XML match the R.id names,
            // not the field names.
            id = R.id.liveRoomEndAvatar;
            MyImageView liveRoomEndAvatar = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomEndAvatar == null) {
                break missingId;
            }

            id = R.id.live_room_end_follow;
            MyTextView liveRoomEndFollow = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomEndFollow == null) {
                break missingId;
            }

            id = R.id.live_room_end_info;
            MyTextView liveRoomEndInfo = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomEndInfo == null) {
                break missingId;
            }

            id = R.id.live_room_end_layout;
            MyLinearLayout liveRoomEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomEndLayout == null) {
                break missingId;
            }

            id = R.id.liveRoomEndNickname;
            MyTextView liveRoomEndNickname = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomEndNickname == null) {
                break missingId;
            }

            id = R.id.live_room_online_layout;
            MyLinearLayout liveRoomOnlineLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomOnlineLayout == null) {
                break missingId;
            }

            id = R.id.live_room_time;
            MyTextView liveRoomTime = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomTime == null) {
                break missingId;
            }

            id = R.id.live_room_tv_notice;
            MyTextView liveRoomTvNotice = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomTvNotice == null) {
                break missingId;
            }

            id = R.id.mTitle;
            MyTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.masterAvatar;
            MyImageView masterAvatar = ViewBindings.findChildViewById(rootView, id);
            if (masterAvatar == null) {
                break missingId;
            }

            id = R.id.master_layout;
            MyLinearLayout masterLayout = ViewBindings.findChildViewById(rootView, id);
            if (masterLayout == null) {
                break missingId;
            }

            id = R.id.notice;
            MyTextView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }

            id = R.id.noticeContentLayout;
            MyFrameLayout noticeContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeContentLayout == null) {
                break missingId;
            }

            id = R.id.oneAvatar;
            CircleImageView oneAvatar = ViewBindings.findChildViewById(rootView, id);
            if (oneAvatar == null) {
                break missingId;
            }

            id = R.id.rd;
            MyTextView rd = ViewBindings.findChildViewById(rootView, id);
            if (rd == null) {
                break missingId;
            }

            id = R.id.return_list;
            MyTextView returnList = ViewBindings.findChildViewById(rootView, id);
            if (returnList == null) {
                break missingId;
            }

            id = R.id.rightVolume;
            MusicAnimView rightVolume = ViewBindings.findChildViewById(rootView, id);
            if (rightVolume == null) {
                break missingId;
            }

            id = R.id.room_recyclerview;
            MyEpoxyRecyclerView roomRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (roomRecyclerview == null) {
                break missingId;
            }

            id = R.id.room_smartrefresh;
            SmartRefreshLayout roomSmartrefresh = ViewBindings.findChildViewById(rootView, id);
            if (roomSmartrefresh == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and only at this point in the sequence,
            // where rootView sorts among the field names. A root that is a ViewGroup but not a
            // ConstraintLayout passes every lookup above and then fails here with
            // ClassCastException, before selectBirthday is searched.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.selectBirthday;
            MyTextView selectBirthday = ViewBindings.findChildViewById(rootView, id);
            if (selectBirthday == null) {
                break missingId;
            }

            id = R.id.sendContent;
            MyTextView sendContent = ViewBindings.findChildViewById(rootView, id);
            if (sendContent == null) {
                break missingId;
            }

            // Every id is required. A view that exists but is GONE still passes, while one removed
            // from the XML makes bind throw, so sexMan, sexWuMan and their Icon and Tv views must
            // all stay in the layout.
            id = R.id.sexMan;
            MyLinearLayout sexMan = ViewBindings.findChildViewById(rootView, id);
            if (sexMan == null) {
                break missingId;
            }

            id = R.id.sexManIcon;
            MyImageView sexManIcon = ViewBindings.findChildViewById(rootView, id);
            if (sexManIcon == null) {
                break missingId;
            }

            id = R.id.sexManTv;
            MyTextView sexManTv = ViewBindings.findChildViewById(rootView, id);
            if (sexManTv == null) {
                break missingId;
            }

            id = R.id.sexWuMan;
            MyLinearLayout sexWuMan = ViewBindings.findChildViewById(rootView, id);
            if (sexWuMan == null) {
                break missingId;
            }

            id = R.id.sexWuManIcon;
            MyImageView sexWuManIcon = ViewBindings.findChildViewById(rootView, id);
            if (sexWuManIcon == null) {
                break missingId;
            }

            id = R.id.sexWuManTv;
            MyTextView sexWuManTv = ViewBindings.findChildViewById(rootView, id);
            if (sexWuManTv == null) {
                break missingId;
            }

            id = R.id.share_room;
            MyImageView shareRoom = ViewBindings.findChildViewById(rootView, id);
            if (shareRoom == null) {
                break missingId;
            }

            id = R.id.show_even_wheat_list;
            MyImageView showEvenWheatList = ViewBindings.findChildViewById(rootView, id);
            if (showEvenWheatList == null) {
                break missingId;
            }

            id = R.id.si;
            MyImageView si = ViewBindings.findChildViewById(rootView, id);
            if (si == null) {
                break missingId;
            }

            // temp, tempImg and tempSex are required like every other id; deleting one of them
            // from the layout breaks bind whether or not any caller reads the field.
            id = R.id.temp;
            MyImageView temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.tempImg;
            MyTextView tempImg = ViewBindings.findChildViewById(rootView, id);
            if (tempImg == null) {
                break missingId;
            }

            id = R.id.tempSex;
            MyTextView tempSex = ViewBindings.findChildViewById(rootView, id);
            if (tempSex == null) {
                break missingId;
            }

            id = R.id.threeAvatar;
            CircleImageView threeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (threeAvatar == null) {
                break missingId;
            }

            id = R.id.time_count;
            MyTextView timeCount = ViewBindings.findChildViewById(rootView, id);
            if (timeCount == null) {
                break missingId;
            }

            id = R.id.totalPeople;
            MyTextView totalPeople = ViewBindings.findChildViewById(rootView, id);
            if (totalPeople == null) {
                break missingId;
            }

            id = R.id.twoAvatar;
            CircleImageView twoAvatar = ViewBindings.findChildViewById(rootView, id);
            if (twoAvatar == null) {
                break missingId;
            }

            id = R.id.upMic;
            MyTextView upMic = ViewBindings.findChildViewById(rootView, id);
            if (upMic == null) {
                break missingId;
            }

            id = R.id.upMicOne;
            MyFrameLayout upMicOne = ViewBindings.findChildViewById(rootView, id);
            if (upMicOne == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            MyImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userMasterNickName;
            MyTextView userMasterNickName = ViewBindings.findChildViewById(rootView, id);
            if (userMasterNickName == null) {
                break missingId;
            }

            id = R.id.userNickname;
            MyTextView userNickname = ViewBindings.findChildViewById(rootView, id);
            if (userNickname == null) {
                break missingId;
            }

            id = R.id.userWriteInfoEnterBtn;
            MyTextView userWriteInfoEnterBtn = ViewBindings.findChildViewById(rootView, id);
            if (userWriteInfoEnterBtn == null) {
                break missingId;
            }

            id = R.id.userWriteInfoRootView;
            MyFrameLayout userWriteInfoRootView = ViewBindings.findChildViewById(rootView, id);
            if (userWriteInfoRootView == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every lookup in the block found its
            // view.
            id = R.id.userWriteInfoRootView1;
            ConstraintLayout userWriteInfoRootView1 = ViewBindings.findChildViewById(rootView, id);
            if (userWriteInfoRootView1 == null) {
                break missingId;
            }

            // The root goes in twice: as rootView_ through the cast here and as rootView through
            // rootView1, and both are the same object. Arguments are positional and must stay in
            // the constructor's parameter order.
            return new ActivityLiveRoomBinding((ConstraintLayout) rootView, bottomBtn2, closeRoom,
                    currentUserAvatar, currentUserName, editContent, evenWheatListRecyclerview,
                    evenWheatListRoot, evenWheatListSmartrefreshlayout, follow, fourAvatar,
                    giftBtn, imageFlex, leftVolume, lianmaiBottomLayout, lianmaiCloseBtn,
                    lianmaiMicBtn, lianmaiSpeakerBtn, liveRoomBottomLayout, liveRoomEndAvatar,
                    liveRoomEndFollow, liveRoomEndInfo, liveRoomEndLayout, liveRoomEndNickname,
                    liveRoomOnlineLayout, liveRoomTime, liveRoomTvNotice, mTitle, masterAvatar,
                    masterLayout, notice, noticeContentLayout, oneAvatar, rd, returnList,
                    rightVolume, roomRecyclerview, roomSmartrefresh, rootView1, selectBirthday,
                    sendContent, sexMan, sexManIcon, sexManTv, sexWuMan, sexWuManIcon, sexWuManTv,
                    shareRoom, showEvenWheatList, si, temp, tempImg, tempSex, threeAvatar, timeCount,
                    totalPeople, twoAvatar, upMic, upMicOne, userAvatar, userMasterNickName,
                    userNickname, userWriteInfoEnterBtn, userWriteInfoRootView,
                    userWriteInfoRootView1);
        }
        // Reached only through a break. getResourceName turns the numeric id into the readable
        // "package:type/entry" form, so a missing close_room shows up as
        // "com.lorraro.providence:id/close_room".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the NonNull result of bind, and of both
        // inflate methods, true for every caller. The id is always one of the R.id values assigned
        // above, so getResourceName has a name to resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
