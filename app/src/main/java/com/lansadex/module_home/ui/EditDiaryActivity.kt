/*
 * Lets the user write a new diary entry or edit an existing one, with a rich text editor that
 * mixes text and images and a list of 20 mood pictures to choose from. initView builds the mood
 * list first, then fills the screen from a DiaryEntity passed in the intent, if there is one, and
 * wires up saving. On save, the editor content is flattened into one string where images become
 * <img src="..."/> tags, and is passed to the DiaryViewModel to add or update the entry.
 * showEditData parses such a string back into the editor, and addImage copies each picked picture
 * into filesDir before inserting it.
 */
package com.lansadex.module_home.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_home.databinding.ActivityEditDiaryBinding
import com.lansadex.module_home.databinding.ItemEditDiaryXinQingBinding
import com.lansadex.module_home.model.dao.DiaryViewModel
import com.lansadex.module_home.model.entity.DiaryEntity
import com.lansadex.module_home.widget.ImageUtils
import com.lansadex.module_home.widget.StringUtils
import com.lansadex.module_picture_editing.model.StickViewModel
import com.sc.lib_ad.AdUtils
import com.sendtion.xrichtext.RichTextEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class EditDiaryActivity :
    BaseActivity<DiaryViewModel, ActivityEditDiaryBinding>(
        ActivityEditDiaryBinding::inflate,
        DiaryViewModel::class.java
    ) {

    /**
     * 心情列表适配器
     */
    private lateinit var xinQingAdapter: BindingRvSelectAdapter<Bitmap, ItemEditDiaryXinQingBinding>

    private val stickerVM = StickViewModel()

    private val isScrollable = true

    override fun initView() {
        // This has to run before the entity block below, because that block calls setSelectItem on
        // the lateinit adapter.
        initXinQingAdapter()
        binding.lStickerContent.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAddTuPian.setOnClickListener { addImage() }
        binding.ivXinQing.setOnClickListener { setRvXinQingIsGoneToggle() }

        // 如果是编辑，把对象传过来把传过来的数据编辑
        val entity = (intent.getSerializableExtra("entity") as? DiaryEntity)?.apply {
            // In edit mode the mood list starts hidden, and the mood icon shows the stored mood
            // instead.
            binding.rvXinQing.visibility = View.GONE
            binding.tvTitle.text = "编辑日记"

            if (content.isNotEmpty()) {
                // The sleep runs on an IO worker, so the main thread is not blocked; only the
                // drawing step switches back to Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 延迟 250 毫秒后再回到主线程绘制内容
                    Thread.sleep(250)
                    withContext(Dispatchers.Main) {
                        // 绘制数据
                        showEditData(content)
                    }
                }
            }
            // 设置xinQing
            val index = xinQingImageNames.indexOf(this.xinQing)
            // The stored name maps to its list position, so "pic_xinqing_3" selects position 2.
            xinQingAdapter.setSelectItem(index)
            // 设置xinQing图片
            val identifier = this@EditDiaryActivity.resources.getIdentifier(
                this.xinQing,
                "mipmap",
                this@EditDiaryActivity.packageName
            )
            val bitmap = BitmapFactory.decodeResource(resources, identifier)
            binding.ivXinQing.setImageBitmap(bitmap)
        }

        binding.tvSave.setOnClickListener {

            // A null result means no mood has been chosen, whether on a new entry or in edit mode.
            // Otherwise first is the list position, which lines up with xinQingImageNames.
            val selectedItem = xinQingAdapter.getSelectedItem()
            // 未选择情绪图
            if (selectedItem == null) {
                showToast("请选择心情")
            } else {
                // 选择的情绪图
                val xinQing = xinQingImageNames[selectedItem.first]
                // 获取编辑的数据
                val content = getEditData()
                //获取选择的格式化日期，yyyy-MM-dd
                val time = DateTimeUtils.toTimestamp(
                    DateTimeUtils.toDateTime(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd"
                    )
                )
                showToast("保存成功")
                // A new entry closes the screen after it is added. An edited entry is updated from
                // a copy of the entity passed in, and the screen stays open.
                if (entity == null) {
                    model?.addData(DiaryEntity(time = time, xinQing = xinQing, content = content))
                    finish()
                } else {
                    model?.updateData(entity.copy(time = time, xinQing = xinQing, content = content))
                }
            }
        }

        // The ad loaded here is released in onDestroy.
        AdUtils.getInstance().loadInformationFlowAd(this, binding.adFlow)

    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd()
    }

    /**
     * 初始化心情列表
     */
    private fun initXinQingAdapter() {
        xinQingAdapter = object : BindingRvSelectAdapter<Bitmap, ItemEditDiaryXinQingBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemEditDiaryXinQingBinding>,
                item: Bitmap,
            ) {
                // Selection is read per adapter position on each bind, so a row shows its check
                // mark only while the adapter reports it as selected.
                val selected = isSelected(holder.bindingAdapterPosition)
                holder.binding.iv.setImageBitmap(item)
                holder.binding.ivSelected.visibility = if (selected) View.VISIBLE else View.GONE
            }

            override fun getItemBinding(parent: ViewGroup): ItemEditDiaryXinQingBinding {
                return ItemEditDiaryXinQingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // Choosing a mood hides the list and shows the chosen bitmap on the mood icon. The
        // selected position itself is what save later reads.
        xinQingAdapter.setOnClickListener {
            // 选中心情
            binding.rvXinQing.visibility = View.GONE
            binding.ivXinQing.setImageBitmap(it)
        }
        // The bitmaps are built in the same order as xinQingImageNames, so adapter position i
        // always stands for name i. Save relies on that when it maps the selection back to a name.
        xinQingAdapter.setNewData(xinQingImageNames.map {
            val identifier = resources.getIdentifier(it, "mipmap", packageName)
            BitmapFactory.decodeResource(resources, identifier)
        })
        binding.rvXinQing.adapter = xinQingAdapter
    }


    /**
     * 延迟加载 service
     */
    private val service by lazy {
        RetrofitClient.build(ModuleConstants.baseUrl).build().create(BaseUrlService::class.java)
    }

    /**
     * 心情图片资源名，共 20 张
     */
    private val xinQingImageNames = (1..20).map { "pic_xinqing_$it" }

    /**
     * 设置rvXinQing是否隐藏
     */
    private fun setRvXinQingIsGoneToggle() {
        // This toggles the list: if it is shown it becomes GONE, and if it is GONE it is shown.
        // Either way, focus is cleared and the keyboard is closed.
        binding.rvXinQing.isGone =
            binding.rvXinQing.visibility != View.GONE
        binding.root.clearFocus()
        //隐藏软键盘
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * 添加图片
     */
    private fun addImage() {
        binding.root.clearFocus()
        // The picker runs only once storage permission is held, and only the first picked result,
        // it[0], is used.
        PermissionUtils.doOnHasStoragePermission(this) {
            PictureSelectorUtils.pickerPic(this, true) {
                lifecycleScope.launch {

                    // 取出要保存的原始文件，放到 filesDir 里
                    val resourceFile = File(it[0].realPath)
                    // 取出原图名字
                    val fileName = it[0].realPath.substringAfterLast("/")
                    // The picked file is copied into filesDir, and the editor points at that copy.
                    // Each copy gets a new name, so a picture of the same name keeps earlier copies.
                    File.createTempFile("pic", "_$fileName", filesDir).let { file ->
                        FileUtils.copyFile(resourceFile, file)
                        // 加载图片
                        binding.rte.insertImage(file.path)
                    }
                }

            }
        }
    }

    /**
     * 获取编辑内容
     */
    private fun getEditData(): String {
        val editList: List<RichTextEditor.EditData> =
            binding.rte.buildEditData()
        // Text segments are appended as they are and images as tags, so text "a", image /p.jpg,
        // text "b" becomes a<img src="/p.jpg"/>b. showEditData parses this format back.
        val content = StringBuffer()
        for (itemData in editList) {
            if (itemData.inputStr != null) {
                //拼接文本
                content.append(itemData.inputStr)
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>")
            }
        }
        return content.toString()
    }

    /**
     * 显示编辑的内容
     *
     * @param content 内容
     */
    private fun showEditData(content: String) {
        // 清空所有布局
        binding.rte.clearAllLayout()


        // 先按 <img> 标签分割字符串，再逐段添加到 RichTextEditor
        val list = StringUtils.cutStringByImgTag(content)
        for (i in list.indices) {
            val editText = list[i]
            // lastIndex is read again on every pass, so each segment goes in at the current end
            // and the saved order is kept.
            val curEditTextIndex: Int = binding.rte.lastIndex
            if (editText.contains("<img")) {
                val path = StringUtils.getImgSrc(editText)
                //判断本地图片文件是否已删除
                if (ImageUtils.getSmallBitmap(path, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels) != null) {
                    binding.rte.addImageViewAtIndex(curEditTextIndex, path)
                } else {
                    binding.rte.addEditTextAtIndex(curEditTextIndex, editText)
                }
            } else {
                binding.rte.addEditTextAtIndex(curEditTextIndex, editText)
            }
        }
    }

}
