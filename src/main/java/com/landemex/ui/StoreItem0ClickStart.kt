/*
 * Fills the launch intent with the bean's id under the "id" extra key.
 */
package com.landemex.ui

import android.content.Intent
import com.landemex.api.StoreBean1

class StoreItem0ClickStart(
    private val bean:StoreBean1
): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("id",bean.id)
    }
}
