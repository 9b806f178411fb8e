/*
 * Shows a list of news items in a RecyclerView, one row per item, and hands taps back to the
 * caller through function listeners. onBindViewHolder fills each row with the title, the first
 * image address, the reporter, a reformatted publish date and the content. Clicks on the row, the
 * save button and the send button pass that row's item to whichever listener was last set through
 * its setter. clear and addItems change the list the adapter was built with and then rebind every
 * row. onViewAttachedToWindow and onViewDetachedFromWindow switch a holder's player between
 * playing and paused.
 */
package com.talmedex.newsapptelugu.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.BreakingNewsLiBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * newsList is the caller's ArrayList kept by reference, so clear and addItems also change the
 * caller's list.
 */
class BreakingNewsAdapter(
    private val newsList: ArrayList<NewsResponseX>,
   private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<BreakingNewsAdapter.MyNewsViewHolder>() {

    /**
     * Applied to a holder's player each time a row with a video is attached; nothing in this class
     * changes it from true.
     */
    private var playWhenReady = true
    private var mediaItemIndex = 0
    interface ItemClickListener {
        fun onItemClick(newsResponseX: NewsResponseX)
    }
    private var onShareClickListenerX: ((NewsResponseX) -> Unit)? = null
  private val playerMap: MutableMap<Int, ExoPlayer> = mutableMapOf()
    private  var playbackPosition: Long = 0

    inner class MyNewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var player: ExoPlayer? = null
        var binding = BreakingNewsLiBinding.bind(view)
      fun initializeExoPlayer() {
        }
    }

    /**
     * Releases every player in playerMap and then empties the map, so no released player can be
     * looked up again.
     */
    fun releaseAllPlayers() {
        for (player in playerMap.values) {
            player.release()
        }
        playerMap.clear()
    }
   /**
    * A holder whose item has been removed reports NO_POSITION, so the check must come before
    * indexing newsList. Only rows with a non-empty videoUrl resume playback.
    */
   override fun onViewAttachedToWindow(holder: MyNewsViewHolder) {
      super.onViewAttachedToWindow(holder)
      if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
        if(!newsList[holder.bindingAdapterPosition].videoUrl.isNullOrEmpty()){
          holder.player?.playWhenReady = playWhenReady
        }
      }
    }
    fun initializeExoPlayer(holder: MyNewsViewHolder) {
        holder.initializeExoPlayer()
    }

   /**
    * Returns the same list object, not a copy, so changes made through it skip the notify calls in
    * clear and addItems.
    */
   val currentList: MutableList<NewsResponseX> get() = newsList

    fun clear() {
        newsList.clear()
        notifyDataSetChanged()
    }
    fun addItems(list: ArrayList<NewsResponseX>) {
        newsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNewsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.breaking_news_li, parent, false)
        return MyNewsViewHolder(view)
    }

    private fun convertListToString(list: List<String>): String {
        return list.joinToString(", ")
    }

    fun formatDate(inputDate: String): String {
        // The trailing Z is matched as a literal, so the zone is set to UTC for it. Input not in
        // this exact pattern makes parse throw.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The output pattern drops the time, and this formatter keeps the default zone, so an
        // instant close to UTC midnight can appear as the day before or after.
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date!!)
    }

    override fun onBindViewHolder(holder: MyNewsViewHolder, position: Int) {
        val currentItem = newsList[position]
        val context = holder.binding.root.context
        var imageUrl = ""

        // url can hold several comma-separated addresses and only the first is shown;
        // "a.jpg,b.jpg" gives "a.jpg". A null or empty url leaves imageUrl as "".
        if (!currentItem.url.isNullOrEmpty()) {
            val splitUrl = currentItem.url!!.split(",")
            imageUrl = splitUrl[0]
        }

        holder.binding.title.text = currentItem.title
        Glide.with(holder.itemView.context)
            .load(imageUrl)
            .into(holder.binding.image)
            holder.binding.tvSource.text = "Reporter: ${currentItem.author ?: ""}"
        // A null publishedAt shows nothing after the label. A non-null value goes through
        // formatDate, which throws if the text does not match its pattern.
        holder.binding.publishedAt.text = "Published At: ${currentItem.publishedAt?.let { formatDate(it) } ?: ""}"

          holder.binding.content.text = currentItem.content ?: ""


      if(!currentItem.videoUrl.isNullOrEmpty()){
      }


      // Each listener is read when the tap happens, not when the row is bound, so a setter called
      // later still takes effect. If no listener has been set, the tap does nothing.
      holder.binding.saveBtn.setOnClickListener {
        onSaveItemClickListener?.invoke(currentItem)
      }


      holder.itemView.setOnClickListener {
        onItemClickListener?.invoke(currentItem)
      }

holder.binding.sendBtn.setOnClickListener {
  Log.d("NEWSDEBUG", "${currentItem.author}")
  onShareClickListenerX?.invoke(currentItem)
}
    }

    /**
     * These are public vars and can also be set directly; the two setters below only assign them.
     */
    var onItemSwipeRightListenerX: ((NewsResponseX) -> Unit)? = null
    var onItemSwipeLeftListenerX: ((NewsResponseX) -> Unit)? = null

    fun setOnItemSwipeRightListener(listener: (NewsResponseX) -> Unit) {
        onItemSwipeRightListenerX = listener
    }

fun setOnItemSwipeLeftListener(listener: (NewsResponseX) -> Unit) {
        onItemSwipeLeftListenerX = listener
    }



    private var onItemClickListener: ((NewsResponseX) -> Unit)? = null
    fun setOnItemClickListener(listener: (NewsResponseX) -> Unit) {
        onItemClickListener = listener
    }
private var onSaveItemClickListener: ((NewsResponseX) -> Unit)? = null
    fun setOnSaveItemClickListener(listener: (NewsResponseX) -> Unit) {
        onSaveItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    /**
     * Only pauses the player and does not release it, so the player keeps its state while the row
     * is off screen.
     */
    override fun onViewDetachedFromWindow(holder: MyNewsViewHolder) {
       super.onViewDetachedFromWindow(holder)
        holder.player?.playWhenReady =  false
    }


    fun setOnShareClickListenerX(listener: (NewsResponseX) -> Unit) {
        onShareClickListenerX = listener
    }
}
