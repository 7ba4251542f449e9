/*
 * Runs the home tab: it shows two avatars, a start date with day counts derived from it, and a
 * background image. initView reads each of these from SPUtils preferences, and the handlers write
 * them back when the user picks something. Taps routed through onClickCallback open a date picker,
 * avatar or background popups, or other screens. The popups' Callback results choose a camera,
 * gallery, default or preview action. The keys "dayStartTime", "headwoman", "headman", "homebg"
 * and "homepath" are the state shared between startup and these handlers, and lastPosition carries
 * the previewed background index from one popup result to the next.
 */
package com.garraro.loverecordday.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.garraro.loverecordday.common.Callback;
import com.garraro.loverecordday.databinding.FraMain01Binding;
import com.garraro.loverecordday.ui.adapter.HomeBgAdapter;
import com.garraro.loverecordday.ui.mime.album.AllAlbumActivity;
import com.garraro.loverecordday.ui.mime.lovelist.LoveListActivity;
import com.garraro.loverecordday.utils.ChooseTimeUtil;
import com.garraro.loverecordday.utils.PictureUtils;
import com.garraro.loverecordday.utils.VTBStringUtils;
import com.garraro.loverecordday.utils.VTBTimeUtils;
import com.garraro.loverecordday.widget.pop.ChangeBgPopup;
import com.garraro.loverecordday.widget.pop.HeadIconPopup;
import com.xigrji.ec.R;
import com.zrq.spanbuilder.Spans;

import java.util.Date;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    /**
     * Created in initView, and every camera or gallery request goes through it, so the click
     * handlers depend on initView having run.
     */
    PictureUtils pictureUtils;

    /**
     * Background index last previewed in the change-background popup, or 0 after a gallery pick;
     * the 201 popup result persists it as "homebg".
     */
    int lastPosition;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    /**
     * Its callback stores the chosen date as yyyy/MM/dd under "dayStartTime" and recomputes the
     * labels, so the picker and handleTime share that one key.
     */
    ChooseTimeUtil chooseTimeUtil;
    @Override
    public void initView() {
        chooseTimeUtil = new ChooseTimeUtil(new Callback<Date>() {
            @Override
            public void result(Date date) {
                String timeStr = VTBTimeUtils.formatDateTime(date,"yyyy/MM/dd");
                SPUtils.getInstance().put("dayStartTime",timeStr);
                handleTime();
            }
        });
        pictureUtils = new PictureUtils(requireContext());
        // Each avatar loads its stored value, with the built-in icon as both placeholder and error
        // image, so a missing or unloadable value still shows the default icon.
        Glide.with(this).load(SPUtils.getInstance().getString("headwoman"))
                .placeholder(R.mipmap.ic_woman)
                .error(R.mipmap.ic_woman)
                .into(binding.ivWoman);

        Glide.with(this).load(SPUtils.getInstance().getString("headman"))
                .placeholder(R.mipmap.ic_man)
                .error(R.mipmap.ic_man)
                .into(binding.ivMan);
        handleTime();
        // On first run "1" is written and list entry 1 is shown, so later starts take the else
        // branches.
        String homebg = SPUtils.getInstance().getString("homebg");
        if (TextUtils.isEmpty(homebg)) {
            SPUtils.getInstance().put("homebg","1");
            Glide.with(mContext).load(HomeBgAdapter.Companion.getBgList().get(1)).into(binding.ivBg);
        }else if ("0".equals(homebg)) {
            Glide.with(mContext).load(SPUtils.getInstance().getString("homepath")).into(binding.ivBg);
        }else {
            // Any other value is parsed as an index into HomeBgAdapter's list; for example "3"
            // loads entry 3.
            Glide.with(mContext).load(HomeBgAdapter.Companion.getBgList().get(Integer.parseInt(homebg))).into(binding.ivBg);
        }
        AdManager.getInstance().showBanner(getActivity(),binding.container5);
     }

    /**
     * Fills the date and day-count labels from "dayStartTime". With no date saved, both dates show
     * today and both counts show 0. Otherwise the counts come from VTBTimeUtils.getInterval(today,
     * start) and getDateBeforeYear(start, yyyy/MM/dd, 1), turned into text by string
     * concatenation.
     */
    private void handleTime(){
        String timeStr = SPUtils.getInstance().getString("dayStartTime");
        String nowTime = VTBTimeUtils.formatDateTime(new Date(),"yyyy/MM/dd");
        String allTime = "0";
        String oldTime = "0";
        if (TextUtils.isEmpty(timeStr)){
            binding.tvTime.setText(nowTime);
            binding.tvRecordTime.setText(nowTime);
        }else {
            binding.tvTime.setText(timeStr);
            binding.tvRecordTime.setText(timeStr);
            allTime = ""+VTBTimeUtils.getInterval(nowTime,timeStr);
            oldTime = ""+VTBTimeUtils.getDateBeforeYear(timeStr,"yyyy/MM/dd",1);
        }

        // Each count is built as a span: the number in black at size 53 or 33, then the unit
        // character at a smaller size, the second one in a pink tint.
        binding.tvAllDay.setText(new Spans.Builder().text(allTime).color(Color.BLACK).size(53).text("天").size(23).build());
        binding.tvRecordDay.setText(new Spans.Builder().text(oldTime).color(Color.BLACK).size(33).text("天").size(14).color(Color.parseColor("#FFFC8CE3")).build());
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches by view id; a click on any id not listed here does nothing.
        switch (v.getId()){
            case R.id.tv_time:
                chooseTimeUtil.getTime(requireContext());
                break;
            case R.id.iv_man:
                setHeadUi(false);
                break;
            case R.id.iv_woman:
                setHeadUi(true);
                break;
            case R.id.iv_add_bg:
                changeBg();
                break;
            case R.id.iv_love_thing:
                skipAct(LoveListActivity.class);
                break;
            case R.id.iv_love_album:
                skipAct(AllAlbumActivity.class);
                break;
        }
    }

    /**
     * Popup result 0 takes a photo, 1 picks an image from storage after the permission request,
     * and any other value resets to the default icon; isWoman decides which avatar view and which
     * preference key change.
     */
    private void setHeadUi(boolean isWoman){
        new XPopup.Builder(requireContext()).asCustom(new HeadIconPopup(mContext, new Callback<Integer>() {
            @Override
            public void result(Integer integer) {
                if (integer==0){
                    pictureUtils.toCamera(result-> handleSelectedPicture(isWoman,result.get(0)));
                } else if (integer==1){
                    PermissionUtil.requestPermission(requireActivity(), true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onResult(boolean isAgree) {
                            pictureUtils.getPic(1,1,result-> handleSelectedPicture(isWoman,result.get(0)));
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else {
                    setDefaultAvatar(isWoman);
                }
            }
        })).show();
    }

    /**
     * Stores a fixed marker string instead of a path; initView later hands it to Glide, whose
     * error image is this same default icon.
     */
    private void setDefaultAvatar(boolean isWoman) {
        Glide.with(this)
                .load(isWoman ? R.mipmap.ic_woman : R.mipmap.ic_man)
                .into(isWoman ? binding.ivWoman : binding.ivMan);

        SPUtils.getInstance().put(isWoman ? "headwoman" : "headman", "默认");
    }

    /**
     * Resolves the selected media to a file path, shows it at once and saves it, so initView
     * restores the same avatar on the next start.
     */
    private void handleSelectedPicture(boolean isWoman, LocalMedia item) {
        String path = PictureUtils.getPictureSelectorPath(mContext, item);
        if (isWoman) {
            Glide.with(this).load(path).into(binding.ivWoman);
            SPUtils.getInstance().put("headwoman", path);
        } else {
            Glide.with(this).load(path).into(binding.ivMan);
            SPUtils.getInstance().put("headman", path);
        }
    }

    /**
     * Result 0 picks a gallery picture; -1 redraws the saved background, undoing any preview; 201
     * saves the last previewed index; any other value previews that list index without saving it.
     * For example, results 2, 4, then 201 leave entry 4 on screen and "homebg" set to "4". A touch
     * outside the popup does not dismiss it.
     */
    private void changeBg(){
        new XPopup.Builder(requireContext()).dismissOnTouchOutside(false).asCustom(new ChangeBgPopup(requireContext(), new Callback<Integer>() {
            @Override
            public void result(Integer integer) {
                if (integer==0){
                    PermissionUtil.requestPermission(requireActivity(), true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onResult(boolean isAgree) {
                            pictureUtils.getPic(1,1,result-> applyPickedBg(result));
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else if (integer==-1){
                    String homebg = SPUtils.getInstance().getString("homebg");
                    if("0".equals(homebg)){
                        Glide.with(mContext).load(SPUtils.getInstance().getString("homepath")).into(binding.ivBg);
                    }else {
                        Glide.with(mContext).load(HomeBgAdapter.Companion.getBgList().get(Integer.parseInt(homebg))).into(binding.ivBg);
                    }
                }else if (integer==201){
                    SPUtils.getInstance().put("homebg", ""+lastPosition);
                }else {
                    lastPosition = integer;
                    Glide.with(mContext).load(HomeBgAdapter.Companion.getBgList().get(lastPosition)).into(binding.ivBg);
                }
            }
        })).show();
    }

    /**
     * Saves the index 0 and the picked path, which the -1 result draws from "homepath".
     */
    private void applyPickedBg(List<LocalMedia> result) {
        String path = PictureUtils.getPictureSelectorPath(mContext, result.get(0));
        Glide.with(mContext).load(path).into(binding.ivBg);
        // Setting lastPosition to 0 means a later 201 result stores "0", which still points at the
        // custom picture saved under "homepath".
        lastPosition = 0;
        SPUtils.getInstance().put("homebg",""+lastPosition);
        SPUtils.getInstance().put("homepath", path);
    }


    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }

    });

    @Override
    public void onResume() {
        super.onResume();
        // Requests an interstitial each time the fragment resumes, not only on first display.
        AdManager.getInstance().showInterstitial(getActivity(), com.viterbi.basecore.AdPlace.IL1Iii);
    }
}
