/*
 * Shows picked images in a four-column grid with 8dp dividers, keeping an add tile (a SELECT item)
 * at index 0 of the shared models list whenever there is room for more. Tapping the add tile opens
 * the image picker for the remaining capacity and appends the results. Once the list reaches
 * maxCount, the tile is dropped. Deleting an image restores the tile at the front. getData reads
 * back the paths of the IMAGE items.
 */
package com.pelsafen.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.pelsafen.base.R
import com.pelsafen.base.databinding.ItemSelectImgBinding
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.loadPath
import com.pelsafen.extension.removeAt
import com.pelsafen.extension.visible
import com.pelsafen.widget.ImageSelectView.ImageType.IMAGE
import com.pelsafen.widget.ImageSelectView.ImageType.SELECT

/**
 * 选择图片框
 */
class ImageSelectView : RecyclerView {

    // 最大数量
    private var maxCount: Int = 9

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The attributes stay in use while items are bound, so they are not recycled here
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageSelectView
        ).apply {
            // Read once here; it bounds both the picker's limit and when the add tile is removed
            // or restored.
            this@ImageSelectView.maxCount = getInt(R.styleable.ImageSelectView_isv_max_count, 9)
            grid(4).divider {//分割线设置
                setDivider(8.dp)
                orientation = DividerOrientation.VERTICAL
            }.divider {
                setDivider(8.dp)
                orientation = DividerOrientation.HORIZONTAL
            }.setup {
                addType<ImageBean>(R.layout.item_select_img)
                onBind {
                    val item = getModel<ImageBean>()
                    val binding = getBinding<ItemSelectImgBinding>()
                    if (item.type == SELECT) {
                        binding.cover.scaleType = ImageView.ScaleType.CENTER
                        // Uses the isv_select_icon drawable if it is set, otherwise the bundled
                        // grey add icon.
                        binding.cover.setImageDrawable(
                            this@apply.getDrawable(R.styleable.ImageSelectView_isv_select_icon)
                                ?: context.getDrawable(R.mipmap.icon_addgrey)
                        )
                        binding.deleteBtn.gone()
                    } else {
                        binding.cover.loadPath(item.path)
                        binding.deleteBtn.visible()
                    }

                }
                onClick(R.id.item) {
                    val item = getModel<ImageBean>()
                    if (item.type == IMAGE)
                        return@onClick
                    // Only the SELECT tile reaches here, so models.size - 1 counts the images. For
                    // example, with maxCount 9 and 4 images plus the tile, the picker allows 5.
                    context.imagePick(//选择图片
                        maxSelect = maxCount - (models!!.size - 1),
                    ) {
                        // 判断选中图片 + 已选图片等于最大限制，就把选择图标去除
                        if ((models!!.size - 1) + it.size == maxCount) {
                            // The tile sits at index 0, so removing it before appending leaves
                            // exactly maxCount images, for example 4 + 5 = 9.
                            removeAt(0)
                        }
                        addModels(it.map { img ->
                            ImageBean(IMAGE, img.path)
                        })
                    }
                }
                onClick(R.id.delete_btn) {//删除图片
                    // Removes the tapped image by its adapter position.
                    removeAt(modelPosition)
                    // The list empties only when no add tile was present, such as maxCount 1 with
                    // its single image deleted.
                    if (models.isNullOrEmpty()) {
                        addModels(arrayListOf(ImageBean(SELECT, "")))
                        return@onClick
                    }
                    // A first item of type IMAGE means the grid was full and had no tile. With
                    // maxCount 9, deleting one of 9 images leaves 8, so the tile must come back.
                    if (models!!.size == maxCount - 1 && (models!![0] as ImageBean).type == IMAGE) {
                        // Builds a list with the tile followed by the current items, then copies
                        // it into _data so the tile lands at index 0.
                        arrayListOf(
                            ImageBean(SELECT, "")
                        ).run {
                            run {
                                addAll(_data as ArrayList<ImageBean>)
                            }
                            (_data as ArrayList<Any?>).apply {
                                clear()
                                addAll(this@run)
                            }
                        }
                        // _data was changed directly, so the adapter is told about the single
                        // insertion at position 0.
                        notifyItemRangeInserted(0, 1)
                    }
                }
            }.models = arrayListOf(ImageBean(SELECT, ""))
        }
    }

    /**
     * For SELECT items the path is an empty string and is never loaded.
     */
    data class ImageBean(
        var type: ImageType,
        var path: String
    )

    /**
     * @property SELECT 选择按钮
     * @property IMAGE 图片
     * @property VIDEO 视频
     */
    enum class ImageType {
        SELECT, IMAGE, VIDEO
    }

    /**
     * 获取选择的数据
     */
    fun getData(): ArrayList<String> {
        return ArrayList<String>().apply {
            (models as ArrayList<ImageBean>).forEach {
                // Skips the add tile, so only picked image paths are returned, in grid order.
                if (it.type == IMAGE)
                    add(it.path)
            }
        }
    }
}
