/*
 * Downloads an image on a pool of two background threads and shows it in an ImageView, with the
 * placeholder while loading and the error drawable when the URL is null or the download or
 * decoding fails.
 */
package app.base.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

object ImageLoader {
    private val executor = Executors.newFixedThreadPool(2)

    fun getInstance(context: Context) = this

    fun load(url: String?, imageView: ImageView, placeholder: Int, error: Int) {
        // The tag marks the latest request for this view, so a slower result for an earlier URL is
        // dropped when it arrives.
        imageView.tag = url
        if (url == null) return imageView.setImageResource(error)
        imageView.setImageResource(placeholder)
        executor.execute {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            imageView.post {
                if (imageView.tag != url) return@post
                if (bitmap != null) imageView.setImageBitmap(bitmap) else imageView.setImageResource(error)
            }
        }
    }
}
