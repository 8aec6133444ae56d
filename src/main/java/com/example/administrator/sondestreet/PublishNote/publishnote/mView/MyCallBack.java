/*
 * Drives an ItemTouchHelper over the picture grid, where drags are started by code and swipes are
 * off. onMove reorders the shared list while onChildDraw tracks whether the tile's bottom edge has
 * left the grid; clearView then removes a tile dropped there and resets the state, and the changes
 * reach DragListener.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.mView;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag of the picked pictures of a new note: a picture can be moved to another place (the "add"
 * tile stays last), or dragged below the grid to delete it.
 */
public class MyCallBack extends ItemTouchHelper.Callback {

    /**
     * Marks the add tile, which cannot be dragged and on whose place nothing can be dropped.
     */
    private static final String ADD = "add";

    private final RecyclerView.Adapter<?> adapter;
    /**
     * The caller's own list object, so swaps and removals here change it too; after the caller
     * replaces it, upDataImgs must follow or the checks run on the old list.
     */
    private List<String> images;
    private DragListener dragListener;
    private boolean inDeleteArea;

    public MyCallBack(Context context, RecyclerView.Adapter<?> adapter, List<String> images) {
        this.adapter = adapter;
        this.images = images;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /** The list of pictures, after the screen replaced it. */
    public void upDataImgs(List<String> images) {
        this.images = images;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= images.size() || ADD.equals(images.get(position))) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Refusing a drop on the add tile keeps that tile in its place.
        if (to < 0 || to >= images.size() || ADD.equals(images.get(to))) {
            return false;
        }
        // Adjacent swaps slide the tile to its target and shift the ones between by one, instead
        // of trading two tiles: [A,B,C,D] with from 0 and to 2 becomes [B,A,C,D], then [B,C,A,D].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(images, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(images, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        if (dragListener != null) {
            dragListener.moveUpData(images);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag begins only when other code calls startDrag on the
        // ItemTouchHelper.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.dragState(true);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // After release the tile animates back with isCurrentlyActive false; skipping those frames
        // keeps the delete state as it was when the finger lifted.
        if (!isCurrentlyActive) {
            return;
        }
        // The tile's bottom after the offset is compared with the grid's height: bottom 300 plus
        // dY 250 is 550, past a height of 500, so it counts as delete.
        boolean delete = viewHolder.itemView.getBottom() + dY > recyclerView.getHeight();
        if (delete != inDeleteArea) {
            inDeleteArea = delete;
            if (dragListener != null) {
                dragListener.deleteState(delete);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        int position = viewHolder.getAdapterPosition();
        // Removal depends on the state left by the last active frame; the position check skips a
        // holder that has no adapter position.
        if (inDeleteArea && position >= 0 && position < images.size()) {
            images.remove(position);
            adapter.notifyItemRemoved(position);
            if (dragListener != null) {
                dragListener.moveUpData(images);
                // clearAllData fires after moveUpData when the list is empty or only the add tile
                // remains; both calls need a listener.
                if (images.isEmpty() || images.size() == 1 && ADD.equals(images.get(0))) {
                    dragListener.clearAllData();
                }
            }
        }
        inDeleteArea = false;
        if (dragListener != null) {
            dragListener.deleteState(false);
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    public interface DragListener {
        /** The dragged picture is (true) or is no more (false) over the delete area. */
        void deleteState(boolean delete);

        /** A drag started (true) or ended (false). */
        void dragState(boolean start);

        /** No picture is left. */
        void clearAllData();

        /** The drag is over and the tile is back in place. */
        void clearView();

        /** The pictures in their new order. */
        void moveUpData(List<String> mDatas);
    }
}
