/*
 * Shows a list of event items in a RecyclerView, with each row showing either an image or a video
 * player. onBind picks between them from the extension at the end of eventResourceUrl. It gives
 * the data-binding layout the model, this adapter as PlayerStateCallbackX and an index. Playback
 * is controlled through PlayerViewAdapterX using that index: attaching a view plays, detaching
 * pauses and recycling releases. The home, download and share buttons and the row itself pass the
 * model to listeners set through the setters.
 */
package com.talmedex.newsapptelugu.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.EventModel
import com.talmedex.newsapptelugu.databinding.EventLiBinding
import com.talmedex.newsapptelugu.utils.PlayerStateCallbackX
import com.talmedex.newsapptelugu.utils.PlayerViewAdapterX
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player

/**
 * modelList is replaced as a whole by updateList or updateEventList and is never edited in place.
 */
class EventTikTokAdapter(
    private val mContext: Context,
    private var modelList: ArrayList<EventModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PlayerStateCallbackX {

    /**
     * Does the same as updateEventList: it swaps in the new list reference and rebinds every row.
     */
    fun updateList(modelList: ArrayList<EventModel>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }


    /**
     * Every holder is a VideoPlayerViewHolder, so the type check in onBindViewHolder passes for
     * every row.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): VideoPlayerViewHolder {
        return VideoPlayerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), R.layout.event_li, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoPlayerViewHolder) {
            val item = getItem(position)
            holder.onBind(item)
        }

    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    private fun getItem(position: Int): EventModel {
        return modelList[position]
    }

    /**
     * The PlayerStateCallbackX methods have empty bodies, so playback events the layout reports
     * cause no action in this adapter.
     */
    override fun onStartedPlaying(player: Player) {

    }

    override fun onFinishedPlaying(player: Player) {

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The index given to the layout in onBind is the key PlayerViewAdapterX uses for the
        // player being released; the adapter position is -1 once the data set has changed.
        val index: Int = DataBindingUtil.getBinding<EventLiBinding>(holder.itemView)!!.index
        PlayerViewAdapterX.releaseRecycledPlayers(index)
        super.onViewRecycled(holder)
    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {

    }

    override fun onVideoBuffering(player: Player) {

    }

    inner class VideoPlayerViewHolder(private val binding: EventLiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: EventModel) {
            // Check if the URL is an image or a video
            val imageExtensions = """\.(jpg|jpeg|png|gif|bmp|webp|tiff)$""".toRegex(RegexOption.IGNORE_CASE)
            // A URL ending in one of these extensions counts as an image. Every other URL, or none,
            // is treated as video.
            val isImage = imageExtensions.containsMatchIn(model.eventResourceUrl ?: "")

            // For example, "pic.PNG" counts as an image because case is ignored. "pic.jpg?w=1"
            // counts as video, because the extension must end the string.
            if (isImage) {
                // Load the image using Glide
                Glide.with(itemView.context)
                    .load(model.eventResourceUrl)
                    .placeholder(R.drawable.load_image) // Optional: Placeholder image while loading
                    .error(R.drawable.broken) // Optional: Image to display if loading fails
                    .into(binding.eventImage)

                // Hide the ExoPlayer view and show the ImageView
                binding.itemVideoExoplayer.visibility = View.GONE
                binding.eventImage.visibility = View.VISIBLE
                Log.d("RESOURCE", model.eventResourceUrl.toString())
            } else {
                // Show the ExoPlayer view and hide the ImageView
                binding.itemVideoExoplayer.visibility = View.VISIBLE
                binding.eventImage.visibility = View.GONE

                Log.d("RESOURCE", model.eventResourceUrl.toString())
            }

            binding.homeBtn.setOnClickListener {
                onHomeClickListener?.invoke(model)
            }
            binding.downloadBtn.setOnClickListener {
                onDownloadClickListener?.invoke(model)
            }

            binding.shareBtn.setOnClickListener {
                onShareClickListener?.invoke(model)
            }
            // SetOnItemClickListener must be called before any row is tapped, because the listener
            // is dereferenced with !! and an unset one throws.
            binding.root.setOnClickListener { view ->
                mItemClickListener!!.onItemClick(
                    view,
                    adapterPosition,
                    model
                )
            }
            // executePendingBindings applies these values right away instead of on the next frame,
            // so the layout sees the new model, callback and index before the row is drawn.
            binding.dataModel = model
            binding.callback = this@EventTikTokAdapter
            // Records the position at bind time; onViewRecycled reads this value back to release
            // the right player.
            binding.index = adapterPosition
            binding.executePendingBindings()
        }
    }

    interface OnItemClickListener {

        fun onItemClick(view: View, position: Int, model: EventModel)
    }
    private var onShareClickListener: ((EventModel) -> Unit)? = null
   fun setOnShareClickListener(listener: (EventModel) -> Unit) {
        onShareClickListener = listener
    }
    private var onHomeClickListener: ((EventModel) -> Unit)? = null
   fun setOnHomeClickListener(listener: (EventModel) -> Unit) {
        onHomeClickListener = listener
    }
    private var onDownloadClickListener: ((EventModel) -> Unit)? = null
    fun setOnDownloadItemClickListener(listener: (EventModel) -> Unit) {
        onDownloadClickListener = listener
    }


    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Unlike the other setters, this one takes an interface object, and the row click also passes
     * the view and position.
     */
    fun SetOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mItemClickListener = mItemClickListener
    }


    fun updateEventList(modelList: ArrayList<EventModel>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    /**
     * Pauses the player whose index equals the holder's current position. This only works if that
     * position still matches the index stored in the binding.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val position = holder.position
        PlayerViewAdapterX.pausePlayerByIndex(position)
    }

    /**
     * Starts the player kept under this holder's position when the row comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.position
        PlayerViewAdapterX.playPlayerByIndex(position)
    }

}
