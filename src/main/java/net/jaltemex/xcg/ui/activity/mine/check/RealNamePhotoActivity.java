package net.jaltemex.xcg.ui.activity.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * Collects three ID photos through three pickers and checks on commit that all three were loaded.
 */
public class RealNamePhotoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_face)
    ImageView mIvFace;
    @Bind(R.id.iv_con)
    ImageView mIvCon;
    @Bind(R.id.iv_person_photo)
    ImageView mIvPersonPhoto;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Set to true only in onActivityResult after a picker returns RESULT_OK; this class never sets
     * them back to false.
     */
    private boolean face = false;
    private boolean con = false;
    private boolean person = false;
    /**
     * These must stay distinct, because onActivityResult tells the three pickers apart only by
     * these values.
     */
    public static final int FACEREQUEST = 190;
    public static final int CONREQUEST = 191;
    public static final int PERSONREQUEST = 192;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_photo);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initActionBar();
        actionBarView.setTitle("实名认证");
        mIvFace.setOnClickListener(this);
        mIvCon.setOnClickListener(this);
        mIvPersonPhoto.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // The checks run in a fixed order (face, then con, then person), so only the first
                // missing photo is reported.
                if (!face) {
                    showToast("请上传身份证正面照片");
                } else if (!con) {
                    showToast("请上传身份证反面照片");
                } else if (!person) {
                    showToast("请上传手持身份证照片");
                } else {
                    showToast("提交成功");
                }
                break;
            case R.id.iv_face:
                selectFace();
                break;
            case R.id.iv_con:
                selectCon();
                break;
            case R.id.iv_person_photo:
                selectPerson();
                break;
        }
    }

    /**
     * Single selection with max and min of 1, so onActivityResult can read index 0 of the result
     * list. Camera shots are saved as .png.
     */
    private void selectPerson() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PERSONREQUEST);//结果回调onActivityResult code
    }

    private void selectCon() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(CONREQUEST);//结果回调onActivityResult code
    }

    /**
     * This is the only picker that crops and compresses; images under 100 KB are not compressed.
     */
    private void selectFace() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(FACEREQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the matching flag and image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FACEREQUEST:
                    // Only the first entry is read; with maxSelectNum(1) there is never a second.
                    List<LocalMedia> selectListFace = PictureSelector.obtainMultipleResult(data);
                    String facePath = selectListFace.get(0).getPath();
                    Glide.with(mContext).load(facePath).into(mIvFace);
                    // The flag is set once the load has been requested, not when Glide finishes,
                    // because Glide loads asynchronously.
                    face = true;
                    break;
                case CONREQUEST:
                    List<LocalMedia> selectListCon = PictureSelector.obtainMultipleResult(data);
                    String conPath = selectListCon.get(0).getPath();
                    Glide.with(mContext).load(conPath).into(mIvCon);
                    con = true;
                    break;
                case PERSONREQUEST:
                    List<LocalMedia> selectListPerson = PictureSelector.obtainMultipleResult(data);
                    String personPath = selectListPerson.get(0).getPath();
                    Glide.with(mContext).load(personPath).into(mIvPersonPhoto);
                    person = true;
                    break;
            }
        }
    }
}
