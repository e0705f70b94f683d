/*
 * Adapter over a list the caller assigns, where a null entry shows the record label and no
 * thumbnail and every other entry shows its MediaStore mini thumbnail. Taps go to the b listener:
 * onRecordClick for a null entry, onVideoClick otherwise. videos and listener are plain fields
 * read at bind or tap time, so both can be set after construction.
 */
package android;

import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.video.crop.R;
import com.example.videoplayer.select.VideoBean;

import java.util.List;

/**
 * The grid of videos. The null at position 0 is the tile that records a new video.
 */
public class wj extends RecyclerView.Adapter<wj.Holder> {
    /**
     * Assigned by the caller; null gives zero tiles through getItemCount.
     */
    public List<VideoBean> videos;
    /**
     * May stay null; taps are then ignored.
     */
    public b listener;

    public interface b {
        /** The first tile: record a new video. */
        void onRecordClick();

        /** A video tile. */
        void onVideoClick(VideoBean video);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView record;

        public Holder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            record = itemView.findViewById(R.id.record);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A null entry means the record tile, wherever it sits in the list.
        VideoBean video = videos.get(position);
        holder.record.setVisibility(video == null ? View.VISIBLE : View.GONE);
        // Without a thumbnail the tile keeps its plain background.
        holder.thumbnail.setImageBitmap(video == null ? null : MediaStore.Video.Thumbnails.getThumbnail(
                holder.itemView.getContext().getContentResolver(), video.id, MediaStore.Video.Thumbnails.MINI_KIND, null));
        // The listener is read when the tap happens, not at bind time, so one set later still
        // receives it; the entry for this position is captured at each bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (video == null) {
                listener.onRecordClick();
            } else {
                listener.onVideoClick(video);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }
}
