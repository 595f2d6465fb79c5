/*
 * Keeps BaseBean<List<AnsInfoBean>> available at runtime through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class QuestionAnsInfoApiType : TypeToken<BaseBean<List<AnsInfoBean>>>()
