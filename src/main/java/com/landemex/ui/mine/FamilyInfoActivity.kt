/*
 * Collects a family member's avatar, sex, name, relationship, birthday and optional phone on one
 * form and submits them. Each click handler fills one field (headerIm, sex, guanxi, birthday), and
 * the save handler checks these in a fixed order, stopping at the first gap with a toast. Once all
 * checks pass, it calls addFamilyApi with the id read from the intent in initView and closes the
 * screen.
 */
package com.landemex.ui.mine

import com.drake.net.utils.scopeNetLife
import com.landemex.api.addFamilyApi
import com.landemex.api.upload
import com.landemex.databinding.ActivityFamilyInfoBinding
import com.landemex.ui.dialog.showHeaderDialog
import com.landemex.utils.LunarUtils
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.ext.showListDialog
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.timePickView
import com.pelsafen.extension.toast
import com.pelsafen.utils.ResUtil

class FamilyInfoActivity : BaseTitleActivity<ActivityFamilyInfoBinding>() {

    override fun title(): String {
        return "家庭成员"
    }

    override fun getViewBinding(): ActivityFamilyInfoBinding {
        return ActivityFamilyInfoBinding.inflate(layoutInflater)
    }

    /**
     * Holds the URL of the uploaded avatar and stays empty until an upload completes, which is
     * what the save check relies on.
     */
    var headerIm: String = ""
    /**
     * -1 means not chosen; 1 is set by the nan button and 2 by the nv button.
     */
    var sex: Int = -1
    var birthday = ""
    var guanxi = ""
    override fun initView() {
        // Read once at start and sent as the last argument of addFamilyApi.
        fidUse = getIntentString("id")
    }

    var fidUse: String = ""
    /**
     * gxList and gxTypeList are parallel lists: the dialog index picks the label shown and the
     * code sent, so which = 6 shows 其他 and stores "99". Both lists must keep the same length and
     * order.
     */
    var gxList = arrayListOf("父亲", "母亲", "妻子", "丈夫", "女儿", "儿子", "其他")
    var gxTypeList = arrayListOf("1", "2", "3", "4", "5", "6", "99")
    override fun onClick() {
        super.onClick()
        binding.apply {
            image.onClick {
                hideKeyboard(etName)
                // Type 0 picks one image from the gallery; any other type treats id as a drawable
                // resource, which is shown at once and then uploaded from its file.
                showHeaderDialog { id, type ->
                    if (type == 0) {
                        imagePick(false, 1) {
                            // The progress indicator is shown before the upload, and the finally
                            // block hides it whether the upload succeeds or throws.
                            getProgress(this@FamilyInfoActivity)
                            scopeNetLife {
                                try {
                                    val bean = upload(it[0].path)
                                    // Only the first URL in the response data is kept as the
                                    // avatar.
                                    headerIm = bean.data!![0]
                                    image.load(bean.data!![0])
                                } finally {
                                    hindProgress()
                                }
                            }
                        }
                    } else {
                        image.setImageResource(id)
                        // The resource is turned into a file path so it can go through the same
                        // upload call as a picked image.
                        val file = ResUtil.getResFilePath(this@FamilyInfoActivity, id)
                        scopeNetLife {
                            val bean = upload(file)
                            headerIm = bean.data!![0]
                            image.load(bean.data!![0])
                        }
                    }
                }
            }
            nan.onClick {
                hideKeyboard(etName)
                sex = 1
                nan.isSelected = true
                nv.isSelected = false
            }
            nv.onClick {
                hideKeyboard(etName)
                sex = 2
                nan.isSelected = false
                nv.isSelected = true
            }
            etGx.onClick {
                hideKeyboard(etName)
                showListDialog(
                    gxList,
                ) { which ->
                    etGx.text = gxList[which]
                    guanxi = gxTypeList[which]
                }
            }
            etBirthday.onClick {
                hideKeyboard(etName)
                timePickView { time ->
                    birthday = time + ":00"
                    var times = time.substring(0, 10).split("-")
                    val lunar = LunarUtils.getLunar(times[0].toInt(), times[1].toInt(), times[2].toInt())
                    val shi = time.substring(time.length - 3, time.length)
                    etBirthday.text = time + ":00" + "\n(" + lunar + LunarUtils.getH(shi.trim().toInt()) + ")"
                }
            }

            save.onClick {
                hideKeyboard(etName)
                // The order of these checks decides which message the user sees first.
                if (headerIm.isEmpty()) {
                    toast("请选择家庭成员头像")
                    return@onClick
                }
                if (sex == -1) {
                    toast("请选择家庭成员性别")
                    return@onClick
                }
                val name = etName.text()
                if (name.isEmpty()) {
                    toast("请输入家庭成员名称")
                    return@onClick
                }
                if (guanxi.isEmpty()) {
                    toast("请选择家庭成员关系")
                    return@onClick
                }
                if (birthday.isEmpty()) {
                    toast("请选择家庭成员生日")
                    return@onClick
                }
                val phone = etPhone.text()
                // The phone number is optional and is only validated when something was entered.
                if (phone.isNotEmpty() && !isPhoneNum(phone)) {
                    toast("请输入正确的手机号")
                    return@onClick
                }
                val fid = UserManager.get()!!.fid
                scopeNetLife {
                    addFamilyApi(
                        headerIm,
                        sex.toString(),
                        name,
                        guanxi,
                        birthday,
                        phone,
                        fidUse
                    )
                    // Runs only after addFamilyApi returns; if the call throws, the block ends
                    // before this line and the form stays open.
                    finish()
                }
            }
        }
    }
}
