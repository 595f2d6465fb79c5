/*
 * Lets the user pick one of nine labelled options, turns the label into an id using a list fetched
 * at setup, and submits that id. initView loads tzList in the background. Each option click runs
 * setS, which looks up the id by the option's text and clears every selection, and then marks the
 * tapped option. The confirm button needs a non-empty id, sends it for the current user, and then
 * moves to MainActivity. id and tzList are the state shared between these steps.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.landemex.api.TzBean
import com.landemex.api.setTzApi
import com.landemex.api.tzListApi
import com.landemex.databinding.FragmentSetInfo4Binding
import com.landemex.dialog.tzDialog
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start

class SetTzFragment : BaseFragment<FragmentSetInfo4Binding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetInfo4Binding = FragmentSetInfo4Binding.inflate(layoutInflater)
    private var tzList: ArrayList<TzBean>? = null


    override fun initView() {
        scopeNetLife {
            // Throws if UserManager has no current user, because of the non-null assertion.
            tzList = tzListApi(UserManager.get()!!.id)
        }
    }


    override fun onClick() {
        super.onClick()
        binding.apply {
            ivTx.onClick {
                requireActivity().tzDialog()
            }
            c1.onClick {
                // setS must run before the option is marked, because it deselects all nine
                // options; this order leaves only the tapped one selected.
                setS(c1.text.toString())
                c1.isSelected = true
            }
            c2.onClick {
                setS(c2.text.toString())
                c2.isSelected = true
            }
            c3.onClick {
                setS(c3.text.toString())
                c3.isSelected = true
            }
            c4.onClick {
                setS(c4.text.toString())
                c4.isSelected = true
            }
            c5.onClick {
                setS(c5.text.toString())
                c5.isSelected = true
            }
            c6.onClick {
                setS(c6.text.toString())
                c6.isSelected = true
            }
            c7.onClick {
                setS(c7.text.toString())
                c7.isSelected = true
            }
            c8.onClick {
                setS(c8.text.toString())
                c8.isSelected = true
            }
            c9.onClick {
                setS(c9.text.toString())
                c9.isSelected = true
            }
            sure.onClick {
                // id starts empty, so confirming before any tap has matched a list entry shows
                // this toast.
                if (id.isEmpty()) {
                    toast("请选择你的体质")
                    return@onClick
                }
                scopeNetLife {
                    setTzApi(
                        UserManager.get()!!.id,
                        id.toLong()
                    )
                    // Navigation happens only after setTzApi returns without throwing, and the
                    // current activity is then finished.
                    start(MainActivity::class.java)
                    requireActivity().finish()
                }
            }
        }
    }

    var id = ""

    // Stores the id of the type matching the given name and clears every option's selection
    private fun setS(name: String) {
        // Matches nothing if tapped before the list request in initView has finished, since tzList is null
        // until then. If several entries share the name, the last one's id is kept; if none match,
        // id keeps its previous value.
        for (i in tzList.orEmpty()) {
            if (i.name == name) {
                id = i.id
            }
        }
        binding.apply {
            c1.isSelected = false
            c2.isSelected = false
            c3.isSelected = false
            c4.isSelected = false
            c5.isSelected = false
            c6.isSelected = false
            c7.isSelected = false
            c8.isSelected = false
            c9.isSelected = false
        }
    }
}
