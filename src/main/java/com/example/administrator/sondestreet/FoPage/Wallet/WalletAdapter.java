/*
 * Fills the wallet screen's list with a header built from an ObjBean summary and one row per task
 * item. getItemViewTypeBase maps each position to a view type, getMyHolder inflates one of three
 * layouts and stores that type in the item view's tag, and onBindViewHolderBase reads the tag back
 * to fill the row. A task row's button label, icon and action follow the item's status. Taps
 * either start another activity, often for result with request code 111, or report to the host's
 * OnCollObtainCallBack. setWalletListBean must run before position 0 is bound, since the header
 * reads objBean.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.Common.CommonWebActivity;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.WalletListBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.WalletRuleDialog;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class WalletAdapter extends YYBaseAdapter<WalletListBean.ObjBean.ListBean> {
    /**
     * These are the view type constants. Types 3 to 7 are chosen from the item id, and all five
     * share the common row layout.
     */
    public final int TYPE_HEAD = 1;//顶部

    public final int TYPE_AD = 2;//广告
    public final int TYPE_PUBLISH = 3;//发布
    public final int TYPE_INVITE = 4;//邀请
    public final int TYPE_SEE_VIDEO = 5;//看视频
    public final int TYPE_FINISH_DATA = 6;//完善资料
    public final int TYPE_DAY_DAY_MONEY_DATA = 7;//天天拿现金

    /**
     * The header summary is shared by getItemCount and the header binding. While it is null, the
     * count adds no header row.
     */
    private WalletListBean.ObjBean objBean;

    public WalletAdapter(Context context, List<WalletListBean.ObjBean.ListBean> list) {
        super(context, list);
    }

    public void setWalletListBean(WalletListBean.ObjBean objBean) {
        this.objBean = objBean;
    }

    @Override
    public int getItemCount() {
        // There is one extra slot for the header only when a summary is set. For example, four
        // tasks give five positions, or four if objBean is null.
        int n = 0;
        if (objBean != null) {
            n = 1;
        }
        return getList().size() + n;
    }


    @Override
    public int getItemViewTypeBase(int i) {
        String id;
        int type = -1;
        // Position 0 is the header, and every other position i maps to list item i - 1, so
        // position 3 reads item 2.
        if (i == 0) {
            type = TYPE_HEAD;
        } else {
            // An item whose type is 1 is an ad row whatever its id. Otherwise the id string
            // selects the task kind.
            if (getList().get(i - 1).getType() == 1) {
                type = TYPE_AD;
            } else {
                id = getList().get(i - 1).get_id();
                // A switch on a String compares with equals, so the id must match exactly. An id
                // outside "21" to "25" leaves type at -1, and a null id makes the switch throw
                // NullPointerException.
                switch (id) {
                    case "21":
                        type = TYPE_PUBLISH;
                        break;
                    case "22":
                        type = TYPE_INVITE;
                        break;
                    case "23":
                        type = TYPE_SEE_VIDEO;
                        break;
                    case "24":
                        type = TYPE_FINISH_DATA;
                        break;
                    case "25":
                        type = TYPE_DAY_DAY_MONEY_DATA;
                        break;
                }


            }

        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        // Each case inflates against the parent without attaching, as RecyclerView requires. It
        // then tags the item view with the view type so that binding can tell the rows apart
        // without recomputing it.
        switch (i) {
            case TYPE_HEAD:
                holder = new HeadViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.wallet_item_head, viewGroup, false));
                holder.itemView.setTag(i);
                break;
            case TYPE_AD:
                holder = new PublicViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.wallet_item_activity, viewGroup, false));
                holder.itemView.setTag(i);
                break;
            // The five task types fall through to a single layout, and their differences appear
            // only during binding.
            case TYPE_PUBLISH:
            case TYPE_INVITE:
            case TYPE_SEE_VIDEO:
            case TYPE_FINISH_DATA:
            case TYPE_DAY_DAY_MONEY_DATA:
                holder = new CommonViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.wallet_item_common, viewGroup, false));
                holder.itemView.setTag(i);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder viewHolder, int i) {
        // Binding picks the header by position 0, not by the tag, so objBean must be non-null
        // whenever this branch runs.
        if (i == 0) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            // Concatenating with "" turns the balance into a string for setMoney100, while the
            // point count goes through String.format.
            holder.money.setMoney100(objBean.getMoney() + "");
                    holder.coll.setText(String.format("%s", objBean.getPoint()));
            holder.moneyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onTopClickListener) {
                        onTopClickListener.onTopClick(1);
                    }
                }
            });
            holder.collLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onTopClickListener) {
                        onTopClickListener.onTopClick(2);
                    }
                }
            });
            // The balance link opens WalletDetailsActivity for result with request code 111. The
            // cast requires the adapter's context to be an Activity.
            holder.moneyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).startActivityForResult(new Intent(getContext(), WalletDetailsActivity.class), 111);
                }
            });
            // The gold layout opens JiFenActivity with the extra goMyGold set to 1, for result
            // under the same request code 111 as the balance link.
            holder.collLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), JiFenActivity.class);
                    intent.putExtra("goMyGold", 1);
                    ((Activity) getContext()).startActivityForResult(intent, 111);
                }
            });
            // Each tap builds a fresh WalletRuleDialog from the adapter's context.
            holder.rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new WalletRuleDialog(getContext()).init();
                }
            });
            holder.yongJinLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Each bind restarts the three counters from zero. For example, a today's amount of
            // 300 counts up from 0 to 300 over one second.
            initRiseNumber(holder.moneyTodayEd, objBean.getToday_money());
            initRiseNumber(holder.moneyTodayIng, objBean.getResidue_money());
            initRiseNumber(holder.moneyTodayAll, objBean.getTotal_money());

        } else {
            // index converts the adapter position back to a list index, skipping the header. The
            // click listeners below capture it.
            int index = i - 1;
            // The tag set in getMyHolder holds the boxed view type, so this cast unboxes it for
            // comparison with the constants.
            if ((int) viewHolder.itemView.getTag() == TYPE_AD) {
                PublicViewHolder holder = (PublicViewHolder) viewHolder;
                // Ad rows show the item text and the ad amount. Status 1 offers sharing and status
                // 3 shows completion with no button action, while any other status keeps the
                // button as a recycled view left it.
                holder.content.setText(getList().get(index).getContext());
                holder.money.setMoney100(getList().get(index).getAdv_money() + "");
                if (getList().get(index).getStatus() == 1) {//进行中
                    holder.rightText.setText("去分享");
                    holder.rightImage.setImageResource(R.drawable.wallet_btn_not_selected);
                    // The share tap passes the item id and its list index. Both are read when the
                    // button is tapped, so they describe whichever item sits at that index then.
                    holder.rightLayout.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if (null != onCollObtainCallBack) {
                                onCollObtainCallBack.shareCallBack(getList().get(index).get_id(), index);
                            }
                        }
                    });
                } else if (getList().get(index).getStatus() == 3) {//已完成
                    holder.rightText.setText("已完成");
                    holder.rightImage.setImageResource(R.drawable.wallet_btn_disposal);
                    holder.rightLayout.setOnClickListener(null);
                }

                // Tapping elsewhere on the ad row opens NotesDetails with the item id under the
                // key btid, and this listener is set whatever the status.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), NotesDetails.class);
                        intent.putExtra("btid", getList().get(index).get_id());
                        getContext().startActivity(intent);
                    }
                });
            } else if ((int) viewHolder.itemView.getTag() == TYPE_DAY_DAY_MONEY_DATA) {
                // The daily cash row ignores status. Its button is always labelled 进入 and opens
                // CommonWebActivity with type set to 1.
                CommonViewHolder holder = (CommonViewHolder) viewHolder;
                holder.content.setText(getList().get(index).getContext());
                holder.collText.setMoney(getList().get(index).getSymbol());
                holder.rightText.setText("进入");
                holder.rightImage.setImageResource(R.drawable.wallet_btn_not_selected);
                holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), CommonWebActivity.class);
                        intent.putExtra("type", 1);
                        getContext().startActivity(intent);
                    }
                });
            } else {
                // The remaining task rows share content and reward text, then pick the button by
                // type and status. Status 1 leads to the task, 2 claims the reward and 3 shows it
                // as claimed.
                CommonViewHolder holder = (CommonViewHolder) viewHolder;
                holder.content.setText(getList().get(index).getContext());
                holder.collText.setMoney(getList().get(index).getSymbol());
                // In status 1, the publish row opens PublishnoteActivity for result with request
                // code 111.
                if ((int) viewHolder.itemView.getTag() == TYPE_PUBLISH) {
                    if (getList().get(index).getStatus() == 1) {//进行中
                        holder.rightText.setText("去发布");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_not_selected);
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((Activity) getContext()).startActivityForResult(new Intent(getContext(), PublishnoteActivity.class), 111);
                            }
                        });
                    } else if (getList().get(index).getStatus() == 2) {//等待领取
                        holder.rightText.setText("领取");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_select);
                        // A claim reports the list index, the item id and its finish count, all
                        // looked up at tap time.
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != onCollObtainCallBack) {
                                    onCollObtainCallBack.collObtainCallBack(index, getList().get(index).get_id(), getList().get(index).getFinish_count());
                                }
                            }
                        });
                    } else if (getList().get(index).getStatus() == 3) {//已领取
                        holder.rightText.setText("已领取");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_disposal);
                        // Setting the listener to null clears any listener that a recycled view
                        // still carries from an earlier binding in another status.
                        holder.rightLayout.setOnClickListener(null);
                    }
                } else if ((int) viewHolder.itemView.getTag() == TYPE_INVITE) {
                    // Invite rows handle statuses 1, 2 and 3. Any other status keeps whatever
                    // text, image and listener the view already had.
                    if (getList().get(index).getStatus() == 1) {//进行中
                        holder.rightText.setText("去邀请");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_not_selected);
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != onCollObtainCallBack) {
                                    onCollObtainCallBack.inviteFriends();
                                }
                            }
                        });
                    } else if (getList().get(index).getStatus() == 2) {//等待领取
                        holder.rightText.setText("领取");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_select);
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != onCollObtainCallBack) {
                                    onCollObtainCallBack.collObtainCallBack(index, getList().get(index).get_id(), getList().get(index).getFinish_count());
                                }
                            }
                        });
                    } else if (getList().get(index).getStatus() == 3) {//已领取
                        holder.rightText.setText("已领取");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_disposal);
                        holder.rightLayout.setOnClickListener(null);
                    }
                } else if ((int) viewHolder.itemView.getTag() == TYPE_SEE_VIDEO) {
                    // The video row sets text, listener and image in a different order than the
                    // other rows. Each of its states sets all three, so the order does not change
                    // the result.
                    if (getList().get(index).getStatus() == 1) {//进行中
                        holder.rightText.setText("观看");
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != onCollObtainCallBack) {
                                    // seeAdVideo receives only the list index, so the callback has
                                    // to look up the item itself.
                                    onCollObtainCallBack.seeAdVideo(index);
                                }
                            }
                        });
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_not_selected);
                    } else if (getList().get(index).getStatus() == 2) {//等待领取
                        holder.rightText.setText("领取");
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != onCollObtainCallBack) {
                                    onCollObtainCallBack.collObtainCallBack(index, getList().get(index).get_id(), getList().get(index).getFinish_count());
                                }
                            }
                        });
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_select);
                    } else if (getList().get(index).getStatus() == 3) {//已领取
                        holder.rightText.setText("已领取");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_disposal);
                        holder.rightLayout.setOnClickListener(null);
                    }
                } else if ((int) viewHolder.itemView.getTag() == TYPE_FINISH_DATA) {
                    if (getList().get(index).getStatus() == 1) {//进行中
                        holder.rightText.setText("去完善");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_not_selected);
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((Activity) getContext()).startActivityForResult(new Intent(getContext(), MyInfoActivity.class), 111);
                            }
                        });
                    } else if (getList().get(index).getStatus() == 2) {//等待领取
                        holder.rightText.setText("领取");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_select);
                        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != onCollObtainCallBack) {
                                    onCollObtainCallBack.collObtainCallBack(index, getList().get(index).get_id(), getList().get(index).getFinish_count());
                                }
                            }
                        });
                    } else {//已领取
                        holder.rightText.setText("已领取");
                        holder.rightImage.setImageResource(R.drawable.wallet_btn_disposal);
                        holder.rightLayout.setOnClickListener(null);
                    }
                }
            }

        }
    }

    /**
     * This callback handles header taps and is held in onTopClickListener. The adapter passes 1 or
     * 2 and checks for null before calling.
     */
    public interface OnTopClickListener {
    /**
     * type 1钱 2币
     */
        void onTopClick(int type);
    }

    /**
     * It stays null until setOnTopClickListener is called, and every call site checks it first.
     */
    OnTopClickListener onTopClickListener;

    public void setOnTopClickListener(OnTopClickListener onTopClickListener) {
        this.onTopClickListener = onTopClickListener;
    }

    /**
     * 收集硬币
     */
    public interface OnCollObtainCallBack {
        /**
         * position 索引
         * obtainId 条目id
         * finishCount 完成次数
         */
        void collObtainCallBack(int position, String obtainId, int finishCount);

        /**
         * 分享
         *
         * @param btId
         * @param index
         */
        void shareCallBack(String btId, int index);

        /**
         * 邀请好友
         */
        void inviteFriends();


        /**
         * 观看广告
         */
        void seeAdVideo(int position);
    }

    /**
     * It stays null until setOnCollObtainCallBack is called. Each use during binding checks for
     * null, so taps on callback-driven buttons do nothing without a host callback.
     */
    OnCollObtainCallBack onCollObtainCallBack;

    public void setOnCollObtainCallBack(OnCollObtainCallBack onCollObtainCallBack) {
        this.onCollObtainCallBack = onCollObtainCallBack;
    }

    /**
     * This is the holder for the header layout. ButterKnife.bind fills the annotated fields
     * through the matching ViewBinding class, so the fields must not be private.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.showLayout)
        LinearLayout showLayout;
        @BindView(R.id.yongJinLayout)
        LinearLayout yongJinLayout;
        @BindView(R.id.moneyTodayEd)
        MoneyTextView moneyTodayEd;
        @BindView(R.id.moneyTodayIng)
        MoneyTextView moneyTodayIng;
        @BindView(R.id.moneyTodayAll)
        MoneyTextView moneyTodayAll;
        @BindView(R.id.money)
        MoneyTextView money;
        @BindView(R.id.moneyLayout)
        LinearLayout moneyLayout;
        @BindView(R.id.coll)
        TextView coll;
        @BindView(R.id.collLayout)
        LinearLayout collLayout;
        @BindView(R.id.rule)
        TextView rule;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder is shared by all five task types, and collText shows each task's reward through
     * setMoney.
     */
    public static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.collText)
        MoneyTextView collText;

        @BindView(R.id.rightImage)
        ImageView rightImage;
        @BindView(R.id.rightText)
        TextView rightText;
        @BindView(R.id.rightLayout)
        RelativeLayout rightLayout;


        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder is for ad rows. It has the same button widgets as CommonViewHolder, but the
     * amount sits in money.
     */
    public static class PublicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.money)
        MoneyTextView money;

        @BindView(R.id.rightImage)
        ImageView rightImage;
        @BindView(R.id.rightText)
        TextView rightText;
        @BindView(R.id.rightLayout)
        RelativeLayout rightLayout;

        public PublicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 金额数字变化动画
     */
    private void initRiseNumber(final MoneyTextView tv, int money) {
        // The integer animator runs from 0 to the target amount over 1000 ms. A negative amount
        // counts downward, and zero simply shows 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, money);
        valueAnimator.setDuration(1000);//时间
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the current value as a string through setMoney100, so the
                // final frame leaves the exact target amount shown.
                int value = (int) valueAnimator.getAnimatedValue();
                tv.setMoney100(value + "");
            }
        });
        valueAnimator.start();

    }
}
