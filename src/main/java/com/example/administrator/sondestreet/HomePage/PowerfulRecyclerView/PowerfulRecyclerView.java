/*
 * Shows a list of media items either as a sized image grid or as a single video player inside a
 * RecyclerView. Callers first call setRecyclViewWidth so the cell widths are known, then call one
 * of the bindData overloads. bindData copies the items, sets the video and autoplay flags and
 * calls initRe, which picks a layout manager by item count and attaches a new PowerfulAdapter. The
 * adapter reads the outer view's list, flags and widths to choose a view type, size each cell and
 * load images with Glide. Clicks are passed on to the OnItemClickListener.
 */
package com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.ConstrainLayout;
import com.example.administrator.sondestreet.MyView.JzvdStdVolumeAfterFullscreen;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideRoundTransform;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;

public class PowerfulRecyclerView extends RecyclerView {

    /**
     * View type constants; getItemViewType returns TYPE_VIDEO only when isVideo and isAutoPlay are
     * both true.
     */
    private static final int TYPE_VIDEO = 1000;
    private static final int TYPE_NORMAL = 1001;
    OnItemClickListener onItemClickListener;
    /**
     * Total width in pixels from setRecyclViewWidth; it stays zero until that call, so every
     * derived cell width is zero as well.
     */
    int widths;
    /**
     * The view owns this copy of the items: bindData clears and refills it, and the adapter reads
     * it directly instead of keeping its own list.
     */
    private List<ResourceBean> datas = new ArrayList<>();
    /**
     * A 3 dp gap converted to pixels when the field is initialised; it is used in all the cell
     * width arithmetic.
     */
    private int space = PxtoDpUntils.dp2pxInt(getContext(), 3);
    private int singleWidth;
    private int twoSingleWidth;
    /**
     * Applied only in the four-item layout, so the 2x2 grid fills two of the three column widths.
     */
    int rightMargin;
    private boolean isVideo;
    private boolean isAutoPlay;

    public PowerfulRecyclerView(Context context) {
        super(context);
        // Each constructor turns off nested scrolling, so this list does not scroll together with
        // a scrolling parent.
        setNestedScrollingEnabled(false);

    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);

    }


    /**
     * A null or empty list hides the view. Otherwise the items are copied, so later changes to the
     * caller's list do not reach the adapter, and both video flags are cleared.
     */
    public void bindData(List<ResourceBean> datas) {
        if (datas == null || datas.size() == 0) {
            setVisibility(GONE);
        } else {

            setVisibility(VISIBLE);
            // Clearing before addAll makes a rebind replace the old items instead of adding to
            // them.
            this.datas.clear();
            this.datas.addAll(datas);
            isVideo = false;
            isAutoPlay = false;
            initRe();
        }
    }

    /**
     * Integer division truncates. For example, with widths 300 and space 9: singleWidth =
     * (300-18)/3 = 94, rightMargin = 103 and twoSingleWidth = (300-9)/2 = 145. Returns this so the
     * call can be chained before bindData.
     */
    public PowerfulRecyclerView setRecyclViewWidth(int widths) {
        MyLoge.addLoge("PowerfulRecyclerView", "width+" + widths);

        this.widths = widths;
        singleWidth = (this.widths - space * 2) / 3;
        rightMargin = singleWidth + space;
        twoSingleWidth = (this.widths - space) / 2;
        return this;
    }

    /**
     * Single-item video overload: a null bean or a null URL hides the view. isAutoPlay decides
     * whether the adapter shows a video player or an image with a play overlay.
     */
    public void bindData(ResourceBean bean, boolean isAutoPlay) {
        if (bean == null || bean.getUrl() == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            datas.clear();

            datas.add(bean);

            this.isAutoPlay = isAutoPlay;
            isVideo = true;
            initRe();
        }
    }

    /**
     * Needs layout params that are MarginLayoutParams, because of the cast below. The right margin
     * is reset to zero on every bind so a margin from an earlier four-item bind does not carry
     * over.
     */
    private void initRe() {

        MyLoge.addLoge("PowerfulRecyclerView", "rightMargin=" + rightMargin + "    singleWidth=" + singleWidth);
        ((MarginLayoutParams) getLayoutParams()).rightMargin = 0;
        // Layout by item count: 1 uses a vertical linear list, 2 and 4 use two columns, and 3 or 5
        // and more use three columns. Only the 4 case adds the right margin.
        if (datas.size() == 1) {

            setLayoutManager(new LinearLayoutManager(getContext()));
            setPadding(0, 0, 0, 0);
        } else if (datas.size() == 4) {
            setLayoutManager(new GridLayoutManager(getContext(), 2));
            ((MarginLayoutParams) getLayoutParams()).rightMargin = rightMargin;
        } else if (datas.size() == 2) {
            setLayoutManager(new GridLayoutManager(getContext(), 2));
            setPadding(0, 0, 0, 0);
        } else {
            setLayoutManager(new GridLayoutManager(getContext(), 3));
            setPadding(0, 0, 0, 0);


        }

        // A new adapter on every bind rebuilds all cells from the current data and flags.
        setAdapter(new PowerfulAdapter());
        // A click on the list itself is passed to OnTopViewClicked.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.OnTopViewClicked();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for a cell tap, a cell long press, and a tap on the list or on a cell's top view.
     */
    public interface OnItemClickListener {
        public void onItemClicked(View view, int position);

        public void onItemLongClicked(View view, int position);

        public void OnTopViewClicked();

    }


    /**
     * Holds no data of its own; count, type and sizes all come from the enclosing view's fields.
     */
    public class PowerfulAdapter extends Adapter<ViewHolder> {

        /**
         * Built lazily by getRounOptions and reused for every later load.
         */
        private RequestOptions roundOptions;

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            if (viewType == TYPE_VIDEO) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.powerful_video_item, parent, false);
                return new MyViewVideoHolder(view);

            } else {

                View view = LayoutInflater.from(getContext()).inflate(R.layout.powerful_image_item, parent, false);
                return new MyViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The image holder covers normal images and also videos that are not set to autoplay;
            // for those the play overlay is shown.
            if (holder instanceof MyViewHolder) {
                final MyViewHolder imageHolder = (MyViewHolder) holder;
                if (isVideo) {
                    imageHolder.playLayout.setVisibility(VISIBLE);
                } else {
                    imageHolder.playLayout.setVisibility(GONE);
                }


                // Two items get half-width cells and more than two get third-width cells. A single
                // item is sized from its own width and height.
                if (datas.size() == 2) {
                    ViewGroup.LayoutParams layoutParams = imageHolder.singleImageLayout.getLayoutParams();
                    layoutParams.width = twoSingleWidth;
                    imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                    imageHolder.singleImageLayout.setmPicRitio(1);
                } else if (datas.size() > 2) {
                    ViewGroup.LayoutParams layoutParams = imageHolder.singleImageLayout.getLayoutParams();
                    layoutParams.width = singleWidth;
                    imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                    imageHolder.singleImageLayout.setmPicRitio(1);
                } else {
                    int width = datas.get(position).getWidth();
                    int height = datas.get(position).getHeight();
                    final ViewGroup.LayoutParams layoutParams = imageHolder.singleImageLayout.getLayoutParams();


                    // A single video without autoplay gets a fixed size: 199 dp wide with ratio
                    // 199/150 when landscape or square, or 147 dp wide with ratio 147/199 when
                    // portrait.
                    if (isVideo) {
                        if (width >= height) {


                            layoutParams.width = PxtoDpUntils.dp2pxInt(getContext(), 199);
                            imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                            imageHolder.singleImageLayout.setmPicRitio((float) (199.0 / 150.0));


                        } else {

                            layoutParams.width = PxtoDpUntils.dp2pxInt(getContext(), 147);

                            imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                            imageHolder.singleImageLayout.setmPicRitio((float) (147.0 / 199.0));
                        }
                    } else {

                        // A landscape image starts at two cells plus one gap. With singleWidth 94
                        // and space 9 that is 197. An image of 180x120 keeps 197 with ratio 1.5,
                        // while one of 400x300 switches to the fixed 199 dp size.
                        if (width >= height) {

                            layoutParams.width = (singleWidth * 2 + space);
                            if (width > singleWidth * 2 + space) {
                                layoutParams.width = PxtoDpUntils.dp2pxInt(getContext(), 199);
                                imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                                imageHolder.singleImageLayout.setmPicRitio((float) (199.0 / 150.0));
                            } else {

                                imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                                imageHolder.singleImageLayout.setmPicRitio(width * 1.0f / height);
                            }

                        } else {
                            // A portrait image scales the two-cell span by width/height, for
                            // example 197 * (100/200) = 98. Here height is greater than width, so
                            // the division is by a non-zero value. Images taller than 228 dp in
                            // pixels switch to the fixed 147 dp size.
                            layoutParams.width = (int) ((float) (singleWidth * 2 + space) * (width * 1.0f / height));
                            if (height > PxtoDpUntils.dp2pxInt(getContext(), 228)) {
                                layoutParams.width = PxtoDpUntils.dp2pxInt(getContext(), 147);

                                imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                                imageHolder.singleImageLayout.setmPicRitio((float) (147.0 / 199.0));
                            } else {
                                imageHolder.singleImageLayout.setLayoutParams(layoutParams);
                                imageHolder.singleImageLayout.setmPicRitio((width * 1.0f / height));
                            }

                        }


                    }


                }

                ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                        .load(datas.get(position).getImg())
                        .error(R.drawable.rc_image_error)).apply(getRounOptions((float) 6))
                        .placeholder(R.drawable.rc_image_error)).into(imageHolder.singleImage);
                // The position is the one captured at bind time. Both cell listeners check for a
                // missing listener first.
                imageHolder.singleImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClicked(view, position);
                        }
                    }
                });
                imageHolder.singleImage.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemLongClicked(view, position);
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });


                imageHolder.topView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.OnTopViewClicked();
                    }
                });


            } else {

                // Video holder, used only for an autoplay single video.
                MyViewVideoHolder videoHolder = (MyViewVideoHolder) holder;
                videoHolder.video_bg_w.setVisibility(View.VISIBLE);
                videoHolder.video_bg_w_bg.setVisibility(View.VISIBLE);

                // URLs containing "http" are routed through the cache proxy so playback is cached.
                // Other values are passed to the player unchanged. A failure here is only logged,
                // and the poster and sizing steps still run.
                HttpProxyCacheServer proxy = MyApplicition.getProxy(PowerfulRecyclerView.this.getContext());
                try {

                    if (datas.get(position).getUrl().contains("http")) {

                        String proxyUrl = proxy.getProxyUrl(datas.get(position).getUrl());
                        videoHolder.video_bg_w.setUp(proxyUrl, "", 0);
                    } else {
                        videoHolder.video_bg_w.setUp(datas.get(position).getUrl(), "", 0);

                    }

                } catch (Exception e) {
                    MyLoge.addLoge("PowerfulRecyclerView", e.toString());
                }

                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                        Glide.with(getContext())
                                .load(datas.get(position).getImg())
                                .error(R.drawable.rc_image_error))
                        .centerCrop()).apply(getRounOptions((float) 6))
                        .placeholder(R.drawable.rc_image_error))
                        .into(videoHolder.video_bg_w.posterImageView);

                // Same fixed sizing as the non-autoplay single video: 199 dp for landscape or
                // square, 147 dp for portrait.
                int width = datas.get(position).getWidth();
                int height = datas.get(position).getHeight();
                final ViewGroup.LayoutParams layoutParams = videoHolder.singleImageLayout.getLayoutParams();


                if (width >= height) {


                    layoutParams.width = PxtoDpUntils.dp2pxInt(getContext(), 199);
                    videoHolder.singleImageLayout.setLayoutParams(layoutParams);
                    videoHolder.singleImageLayout.setmPicRitio((float) (199.0 / 150.0));


                } else {

                    layoutParams.width = PxtoDpUntils.dp2pxInt(getContext(), 147);

                    videoHolder.singleImageLayout.setLayoutParams(layoutParams);
                    videoHolder.singleImageLayout.setmPicRitio((float) (147.0 / 199.0));
                }

                // The overlay image on top of the player takes the cell's tap and long press, and
                // reports them as item position clicks.
                videoHolder.video_bg_w_bg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        onItemClickListener.onItemClicked(view, position);
                    }
                });

                videoHolder.video_bg_w_bg.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onItemClickListener.onItemLongClicked(view, position);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });

                videoHolder.topView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.OnTopViewClicked();
                    }
                });

            }

        }

        /**
         * The options are built only on the first call, so roundValue has effect only then; later
         * calls return the cached instance whatever they pass. Both call sites pass 6. The disk
         * cache is turned off for these loads.
         */
        private RequestOptions getRounOptions(float roundValue) {


            if (roundOptions == null) {
                roundOptions = new RequestOptions();
                roundOptions = roundOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).transform(new GlideRoundTransform(getContext(), (int) roundValue));
            }


            return roundOptions;

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public int getItemViewType(int position) {

            // The type depends only on the flags, never on position, so every cell in one bind
            // uses the same holder class.
            if (isVideo && isAutoPlay) {

                return TYPE_VIDEO;
            } else {
                return TYPE_NORMAL;
            }


        }

        /**
         * Holds the image cell's views, looked up once when the holder is created;
         * singleImageLayout is the view that gets resized.
         */
        class MyViewHolder extends ViewHolder {
            private ImageView singleImage, playImage;
            private ConstrainLayout singleImageLayout;
            private LinearLayout playLayout;
            private RelativeLayout topView;

            public MyViewHolder(View view) {
                super(view);
                singleImage = view.findViewById(R.id.singleImage);
                playImage = view.findViewById(R.id.playImage);
                playLayout = view.findViewById(R.id.playLayout);
                singleImageLayout = view.findViewById(R.id.singleImageLayout);
                topView = view.findViewById(R.id.topView);
            }
        }

        /**
         * Holds the player, its click overlay, the resizable container and the top view of the
         * video cell.
         */
        class MyViewVideoHolder extends ViewHolder {
            private JzvdStdVolumeAfterFullscreen video_bg_w;
            private ImageView video_bg_w_bg;
            private ConstrainLayout singleImageLayout;
            private RelativeLayout topView;


            public MyViewVideoHolder(View view) {
                super(view);
                video_bg_w = view.findViewById(R.id.video_bg_w);
                video_bg_w_bg = view.findViewById(R.id.video_bg_w_bg);
                singleImageLayout = view.findViewById(R.id.singleImageLayout);
                topView = view.findViewById(R.id.topView);
            }
        }
    }


}
