package net.jaltemex.xcg.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.jaltemex.xcg.R;

/**
 * Two PictureSelector wrappers with the same settings, differing only in whether the camera entry
 * is shown.
 */
public class PicSelectUtils {

    /**
     * @param cut      是否裁剪
     * @param number   最大选择数量 为1时单选
     * @param compress 是否压缩
     */
    public static void selectSingle(Activity activity, int CODE, boolean cut, int number,
                                    boolean compress, List<LocalMedia> selectionMedia) {
        // Opens an image-only gallery; the result comes back through onActivityResult with CODE.
        // number 1 selects single mode and any other value multiple mode. minSelectNum 0 lets the
        // user confirm with nothing picked. When cropping is on, the frame starts at 1:1 but can
        // be dragged freely. Camera shots are saved as .png, and images under 100 KB are not
        // compressed. selectionMedia is passed in so earlier picks show as already selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(number)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(number == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                // PictureConfig.MULTIPLE 或者 PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(cut)// 是否裁剪 true or false
                .compress(compress)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .selectionMedia(selectionMedia)// 是否传入已选图片 List<LocalMedia> list
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .openClickSound(false)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩 int
                .synOrAsy(true)//同步or异步
                .withAspectRatio(1, 1)// 裁剪默认比例
                .hideBottomControls(true)// 是否显示底部UI
                .forResult(CODE);//结果回调onActivityResult code

    }

    /**
     * @param cut      是否裁剪
     * @param number   最大选择数量 为1时单选
     * @param compress 是否压缩
     */
    public static void selectSingle2(Activity activity, int CODE, boolean cut, int number,
                                     boolean compress, List<LocalMedia> selectionMedia, boolean showCamer) {
        // Same settings as selectSingle, except that the camera button follows showCamer instead
        // of always showing.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(number)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(number == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                // PictureConfig.MULTIPLE 或者 PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(showCamer)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(cut)// 是否裁剪 true or false
                .compress(compress)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .selectionMedia(selectionMedia)// 是否传入已选图片 List<LocalMedia> list
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .openClickSound(false)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩 int
                .synOrAsy(true)//同步or异步
                .withAspectRatio(1, 1)// 裁剪默认比例
                .hideBottomControls(true)// 是否显示底部UI
                .forResult(CODE);//结果回调onActivityResult code

    }
}
