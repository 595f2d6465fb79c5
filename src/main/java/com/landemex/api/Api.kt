package com.landemex.api

import com.drake.net.Post
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Uploads the file at the given path and returns the server's full response.
suspend fun CoroutineScope.upload(path: String): BaseBean<List<String>> =
    Post<BaseBean<List<String>>>("common/oss/upload") {
        param("file", File(path))
    }.await()

/**
 * Returns only the addresses and throws NullPointerException when the response carries no data.
 */
suspend fun CoroutineScope.upload(file: File): List<String> =
    Post<BaseBean<List<String>>>("common/oss/upload") {
        param("file", file)
    }.await().data!!

// Starts all uploads at once, then collects the returned addresses in order, skipping empty ones.
suspend fun CoroutineScope.upload(list: ArrayList<String>): ArrayList<String> {
    val jobs = ArrayList<Deferred<BaseBean<String>>>()
    list.forEach {
        jobs.add(
            Post<BaseBean<String>>("common/oss/upload") {
                param("file", File(it))
            }
        )
    }
    val result = ArrayList<String>()
    jobs.forEach {
        // Awaiting in list order keeps results in input order, but null data is dropped, so later
        // addresses shift to earlier indexes.
        val data = it.await().data
        data?.let { str ->
            result.add(str)
        }
    }
    return result
}
