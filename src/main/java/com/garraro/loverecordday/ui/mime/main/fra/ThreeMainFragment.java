/*
 * Runs the album tab: a two-column staggered grid of custom albums loaded from the local database,
 * each with its file count. On first start it inserts one default album, guarded by the "firstadd"
 * preference. Creating, renaming, changing the cover or deleting an album each writes through the
 * album DAO and then calls showLocalAlbum to reload the whole list, which is also reloaded
 * whenever Signals.ALBUM_CHANGED emits. Item taps open AlbumDataActivity, and a separate per-item
 * popup offers the edit actions.
 */
package com.garraro.loverecordday.ui.mime.main.fra;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.*;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.garraro.loverecordday.common.Signals;
import com.garraro.loverecordday.dao.DatabaseManager;
import com.garraro.loverecordday.databinding.FraMain03Binding;
import com.garraro.loverecordday.entitys.CustomAlbumEntity;
import com.garraro.loverecordday.ui.adapter.CustomAlbumAdapter;
import com.garraro.loverecordday.ui.mime.album.AlbumDataActivity;
import com.garraro.loverecordday.utils.PictureUtils;
import com.garraro.loverecordday.utils.VTBStringUtils;
import com.garraro.loverecordday.widget.pop.AlbumMorePopup;
import com.xigrji.ec.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> implements BaseClickListener {

    PictureUtils pictureUtils;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        pictureUtils = new PictureUtils(requireContext());
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts empty and is filled asynchronously by showLocalAlbum; baseOnClick is
        // passed in as its click listener for the edit popup.
        customAlbumAdapter = new CustomAlbumAdapter(requireContext(), new ArrayList<>(), R.layout.item_local_album, this::baseOnClick);
        binding.recycler.setAdapter(customAlbumAdapter);
        // A stored -1 (what getInt returns for a key never written) triggers the seed insert, and
        // writing 0 afterwards stops it from repeating on later starts.
        if (SPUtils.getInstance().getInt("firstadd")==-1){
            CustomAlbumEntity customAlbumEntity = new CustomAlbumEntity();
            customAlbumEntity.setName("时光相册");
            DatabaseManager.getInstance(mContext).getCustomAlbumDao().insert(customAlbumEntity);
            SPUtils.getInstance().put("firstadd",0);
        }
        showLocalAlbum();
        AdManager.getInstance().showNative(getActivity(),binding.container);
    }

    /**
     * Created in initView and used by bindEvent and the click handlers, so those depend on
     * initView running first.
     */
    CustomAlbumAdapter customAlbumAdapter;

    /**
     * On an IO thread it queries all albums and sets each one's count from the file DAO by album
     * id. It then replaces the adapter contents on the main thread. Any error is swallowed, which
     * leaves the previous list on screen.
     */
    private void showLocalAlbum(){
        Observable.create((ObservableOnSubscribe<List<CustomAlbumEntity>>) emitter -> {
            List<CustomAlbumEntity> customAlbumEntities = DatabaseManager.getInstance(mContext).getCustomAlbumDao().queryAll();
            for (int i = 0; i < customAlbumEntities.size(); i++) {
                customAlbumEntities.get(i).setCount(DatabaseManager.getInstance(mContext).getFileHandleDao().queryCount(customAlbumEntities.get(i).get_id()));

            }
            emitter.onNext(customAlbumEntities);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> customAlbumAdapter.addAllAndClear(list),throwable -> {
                    // 忽略异常
                });

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {
        // The entity is read before the popup opens, so the callback edits or deletes that object
        // by reference; option 0 renames, 1 changes the cover, and any other value deletes the
        // album and reloads.
        CustomAlbumEntity item = customAlbumAdapter.getItem(position);
        new XPopup.Builder(requireContext()).asCustom(new AlbumMorePopup(mContext, position, integer -> {
                if (integer==0){
                    editName(item);
                }else if (integer==1){
                    editImagePath(item);
                }else {
                    DatabaseManager.getInstance(mContext).getCustomAlbumDao().delete(item);
                    showLocalAlbum();
                }
        })).show();
    }

    private void editName(CustomAlbumEntity item) {
        // Prefills the current name, then on confirm writes the text to the entity, updates the
        // row and reloads the grid.
        new XPopup.Builder(requireContext()).asInputConfirm("编辑相册名称", "", item.getName(), "请输入相册名称", new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                item.setName(text);
                DatabaseManager.getInstance(mContext).getCustomAlbumDao().update(item);
                showLocalAlbum();
            }
        },new OnCancelListener(){
            @Override
            public void onCancel() {}
        },R.layout.popup_set_album_name).show();
    }

    private void editImagePath(CustomAlbumEntity item) {
            PermissionUtil.requestPermission(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionListener() {

                @Override
                public void onResult(boolean isAgree) {
                    // Stores the first picked image's path as the album's cover path and reloads
                    // so the grid shows it.
                    pictureUtils.getPic(1,1,result-> {
                        item.setPath(PictureUtils.getPictureSelectorPath(mContext,result.get(0)));
                        DatabaseManager.getInstance(mContext).getCustomAlbumDao().update(item);
                        showLocalAlbum();
                    });
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Item taps open the album's contents in AlbumDataActivity, passing the entity at the
        // tapped position.
        customAlbumAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                AlbumDataActivity.start(requireContext(), customAlbumAdapter.getItem(position));
            }
        });

        // Reloads the list on every emission of ALBUM_CHANGED while this fragment is the observer.
        Signals.ALBUM_CHANGED.observe(this,it-> {showLocalAlbum();});
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                new XPopup.Builder(requireContext()).asInputConfirm("创建新相册", "", "", "请输入相册名称", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // An empty name is rejected with a toast, and no row is inserted.
                        if (TextUtils.isEmpty(text)){
                            ToastUtil.show("不能为空");
                            return;
                        }
                        CustomAlbumEntity customAlbumEntity = new CustomAlbumEntity();
                        customAlbumEntity.setName(text);
                        DatabaseManager.getInstance(mContext).getCustomAlbumDao().insert(customAlbumEntity);
                        showLocalAlbum();
                    }
                },new OnCancelListener(){
                    @Override
                    public void onCancel() {}
                },R.layout.popup_set_album_name).show();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Shows an interstitial on every resume, with a different ad place from the home tab.
        AdManager.getInstance().showInterstitial(getActivity(), com.viterbi.basecore.AdPlace.I1I);
    }
}
