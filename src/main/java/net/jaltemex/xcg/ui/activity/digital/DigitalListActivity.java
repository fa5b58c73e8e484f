/*
 * Screen that loads a list of people for one order, chooses at most one person for each of two
 * roles, and posts that choice. requestNetWork fetches the list, and setData replaces the local
 * greenDAO table with it, preselects the current holders and shows rows sorted by maxp then maxn.
 * The search box queries that table on a background thread and sends results back through
 * MyHandler, which uses queryGen to drop stale results. Row taps update selectyqid and selectyhid,
 * which the header rows, the row icons, the back-button check and submitDigital all read.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.promeg.pinyinhelper.Pinyin;
import com.squareup.picasso.Picasso;
import com.youga.recyclerview.DragRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.greendao.DaoSession;
import net.jaltemex.xcg.greendao.ShumaDao;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.Shuma;
import net.jaltemex.xcg.model.ShumaBean;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.webview.CamerHomeWebAct;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

import org.greenrobot.greendao.query.QueryBuilder;

public class DigitalListActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.et_key)
    EditText etKey;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.user_yq)
    CircleImageView userYq;
    @Bind(R.id.tv_yq_name)
    TextView tvYqName;
    @Bind(R.id.user_yh)
    CircleImageView userYh;
    @Bind(R.id.tv_yh_name)
    TextView tvYhName;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.ll_submit)
    LinearLayout llSubmit;
    @Bind(R.id.rl_yq)
    RelativeLayout rlYq;
    @Bind(R.id.rl_yh)
    RelativeLayout rlYh;
    @Bind(R.id.ll_person)
    LinearLayout llPerson;
    @Bind(R.id.iv_select_yq)
    ImageView ivSelectYq;
    @Bind(R.id.iv_select_yh)
    ImageView ivSelectYh;

    /**
     * Created in initData; it serves both the list fetch and the submit post.
     */
    private GsonRequest gsonRequest;

    /**
     * Session for the "shuma" database, which holds the cached rows that refreshData and getData
     * read.
     */
    private DaoSession daoSession;
    private MyHandler handler;

    private String orderid;
    private String order_photo_info_id;
    private String companyid, shopid;

    private InnerAdapter innerAdapter;
    /**
     * Raw server rows from the last successful fetch; row taps search it by personid for share
     * data that the local table does not store.
     */
    private ArrayList<ShumaBean.ShumaData> shumaData;
    /**
     * Current holders returned by the server; null when the role has no holder, and
     * selectionChanged compares against them.
     */
    private ShumaBean.Role7 role7;
    private ShumaBean.Role7 role8;
    /**
     * Flags that setData passes into every inserted row; they are set to "1" when the matching
     * role has no holder.
     */
    private String yqcheck = "";
    private String yhcheck = "";
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    /**
     * Person id chosen for each role, or "" for none; rows compare it to their personid to choose
     * the selected icon.
     */
    private String selectyqid = "";
    private String selectyhid = "";
    // Bumped on every list load, so only the latest query's results are shown.
    private int queryGen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_list);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        actionBar.setTitle("数码列表");
        actionBar.setRightImg(R.drawable.newshuaxin);
        // Refetches from the server, and setData then resets each selection to the server's holder
        // when that role has one.
        actionBar.setRightListener(v -> {
            requestNetWork();
        });
        // Asks for confirmation only when selectionChanged reports a difference; only a "yes"
        // result from the dialog closes the screen.
        actionBar.setBackListener(v -> {
            if (selectionChanged()) {
                new StutasDialog(DigitalListActivity.this, "示例平台温馨提示", "您确定要放弃本次选择吗？", "取消", "确定", "1", new StutasDialog.CallBack() {
                    @Override
                    public void click(String type) {
                        if ("yes".equals(type)) {
                            finish();
                        }
                    }
                }).showDialog();
            } else {
                finish();
            }
        });
        rlYq.setOnClickListener(v -> {
            // The tag holds the editable flag set by setData or setHeadData; only "1" lets a tap
            // clear the selection, and the full redraw resets the row icons.
            String status = rlYq.getTag().toString();
            if ("1".equals(status)) {
                rlYq.setVisibility(View.GONE);
                selectyqid = "";
                setShowStatus();
                innerAdapter.notifyDataSetChanged();
            }
        });
        rlYh.setOnClickListener(v -> {
            String status = rlYh.getTag().toString();
            if ("1".equals(status)) {
                rlYh.setVisibility(View.GONE);
                selectyhid = "";
                setShowStatus();
                innerAdapter.notifyDataSetChanged();
            }
        });
        llSubmit.setOnClickListener(v -> {
            submitDigital();
        });
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typed text is converted to pinyin with "/" as separator and used as a prefix
                // search, while an empty box reloads the full sorted list from the table.
                if (s.length() > 0) {
                    String str = Pinyin.toPinyin(s.toString(), "/");
                    getData(str);
                } else {
                    refreshData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reports a change only when a non-empty selection differs from the server holder, or when one
     * exists with no holder. For example, holder "12" with selection "12" or "" gives false, and
     * selection "15" gives true, so an empty selection never counts as a change.
     */
    private boolean selectionChanged() {
        if ((role7 == null ? !TextUtils.isEmpty(selectyqid) : !TextUtils.isEmpty(selectyqid) && !selectyqid.equals(role7.getRoleid())) || (role8 == null ? !TextUtils.isEmpty(selectyhid) : !TextUtils.isEmpty(selectyhid) && !selectyhid.equals(role8.getRoleid()))) {
            return true;
        }
        return false;
    }

    /**
     * Posts the current ids, sending "" for a role with no selection. Code 1 returns RESULT_OK and
     * closes; any other code shows the server message, and failure only dismisses the progress
     * dialog.
     */
    private void submitDigital() {
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderid", orderid);
        maps.put("role7", selectyqid);
        maps.put("role8", selectyhid);
        maps.put("order_photo_info_id", order_photo_info_id);
        gsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=post_digital", maps, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showMessage(mContext, entity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Called after a row tap changes selectyqid. An empty id hides this header row and, when the
     * other row is hidden too, the whole header. Otherwise the row shows the tapped person and
     * stores their check1 flag as the tag the header tap reads.
     */
    private void setHeadData(Shuma bean) {
        if (TextUtils.isEmpty(selectyqid)) {
            rlYq.setVisibility(View.GONE);
            setShowStatus();
        } else {
            llPerson.setVisibility(View.VISIBLE);
            rlYq.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getImgsrc()).into(userYq);
            tvYqName.setText(bean.getName());
            ivSelectYq.setImageResource("1".equals(bean.getCheck1()) ? R.drawable.check1 : R.drawable.check3);
            rlYq.setTag(bean.getCheck1());
        }
    }

    private void setHead2Data(Shuma bean) {
        if (TextUtils.isEmpty(selectyhid)) {
            rlYh.setVisibility(View.GONE);
            setShowStatus();
        } else {
            llPerson.setVisibility(View.VISIBLE);
            rlYh.setVisibility(View.VISIBLE);
            // Appending the current time makes each URL unique, so caches keyed by URL do not
            // return an older picture.
            Picasso.with(mContext).load(bean.getImgsrc() + "?" + System.currentTimeMillis()).placeholder(R.drawable.user_tou).error(R.drawable.user_tou).into(userYh);
            tvYhName.setText(bean.getName());
            ivSelectYh.setImageResource("1".equals(bean.getCheck2()) ? R.drawable.check1 : R.drawable.check3);
            rlYh.setTag(bean.getCheck2());
        }
    }

    /**
     * isShown is false for a GONE row, so the container hides only when neither row is displayed.
     */
    private void setShowStatus() {
        if (!rlYq.isShown() && !rlYh.isShown()) {
            llPerson.setVisibility(View.GONE);
        }
    }

    /**
     * Created in initData on the main thread, so messages from search threads are handled on the
     * main thread where views may be touched.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A result whose generation is older than queryGen comes from a superseded
                    // search or a later refreshData and is discarded.
                    if (msg.arg1 != queryGen) {
                        break;
                    }
                    List<Shuma> list = (List<Shuma>) msg.obj;
                    if (list.isEmpty()) {
                        mRlEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        tabTips.setText("暂无数据");
                    } else {
                        mRlEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        tabTips.setText("总共：" + list.size() + "条");
                        innerAdapter.refresh(list);
                    }
                    break;
            }
        }
    }

    /**
     * Each call takes a new generation before starting its thread, so the last call wins whatever
     * order the threads finish in. The query restricts rows to this company and shop, then keeps
     * rows whose pyname or pytel starts with key; for example, "zhang" becomes like "zhang%". No
     * sort order is applied here.
     */
    private void getData(final String key) {
        final int gen = ++queryGen;
        new Thread(() -> {
            QueryBuilder<Shuma> shumaqb = daoSession.getShumaDao()
                    .queryBuilder();
            shumaqb.where(ShumaDao.Properties.Companyid.eq(companyid), ShumaDao.Properties.Shopid.eq(shopid));
            shumaqb.whereOr(ShumaDao.Properties.Pyname.like(key + "%"), ShumaDao.Properties.Pytel.like(key + "%"));
            List<Shuma> list = shumaqb.list();
            Message message = new Message();
            message.obj = list;
            message.what = 1;
            message.arg1 = gen;
            handler.sendMessage(message);
        }).start();
    }

    /**
     * Reads the order ids from the launching intent and the company and shop ids from SpUtil;
     * these scope every query and request, so they must be set before requestNetWork runs.
     */
    private void initData() {
        gsonRequest = new GsonRequest(this);
        handler = new MyHandler();
        orderid = getIntent().getStringExtra("orderid");
        order_photo_info_id = getIntent().getStringExtra("order_photo_info_id");
        daoSession = Tools.getDaoSession(this, "shuma");
        companyid = SpUtil.getString(this, "companyid");
        shopid = SpUtil.getString(this, "shopid");
        innerAdapter = new InnerAdapter(this);
        // Set before the first fetch so that setData can refresh the adapter.
        recyclerView.setAdapter(innerAdapter, false);

        requestNetWork();

    }

    /**
     * Runs on the main thread. Bumping queryGen makes any search still running discard its result,
     * so stale matches cannot replace the full list. An empty table falls back to a network fetch.
     */
    private void refreshData() {
        queryGen++;
        ShumaDao shumaDao = daoSession.getShumaDao();
        QueryBuilder<Shuma> dao = shumaDao.queryBuilder();
        dao.where(ShumaDao.Properties.Companyid.eq(companyid));
        dao.where(ShumaDao.Properties.Shopid.eq(shopid));
        dao.orderDesc(ShumaDao.Properties.Maxp, ShumaDao.Properties.Maxn);
        List<Shuma> shumas = dao.list();
        if (shumas.isEmpty()) {
            requestNetWork();
        } else {
            mRlEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            tabTips.setText("总共：" + shumas.size() + "条");
            innerAdapter.refresh(shumas);
        }
    }

    /**
     * Shows the loading text and a progress dialog; a code other than 1 only shows the server
     * message, leaving the current list in place.
     */
    private void requestNetWork() {
        tabTips.setText("加载中...");
        HashMap<String, String> parms = new HashMap<>();
        parms.put("orderid", orderid);
        showLoadingProgressDialog();
        gsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=getDigital_list", parms, ShumaBean.class, new CallBack<ShumaBean>() {
            @Override
            public void onResponse(ShumaBean shumaBean) {
                dismissProgressDialog();
                if (shumaBean.getCode() == 1) {
                    setData(shumaBean);
                } else {
                    ToastUtil.showMessage(mContext, shumaBean.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                tabTips.setText("加载失败");
            }
        });
    }

    /**
     * When neither role has a holder, both flags become "1" and the header hides. Otherwise each
     * present role fills its header row and preselects its holder, and an absent role gets flag
     * "1" and a hidden row.
     */
    private void setData(ShumaBean shumaBean) {
        shumaData = shumaBean.getShumaData();
        role7 = shumaBean.getRole7();
        role8 = shumaBean.getRole8();
        if (role7 == null && role8 == null) {
            yqcheck = "1";
            yhcheck = "1";
            llPerson.setVisibility(View.GONE);
        } else {
            llPerson.setVisibility(View.VISIBLE);
            if (role7 != null) {
                rlYq.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(role7.getHead() + "?" + System.currentTimeMillis()).placeholder(R.drawable.user_tou).error(R.drawable.user_tou).into(userYq);
                tvYqName.setText(role7.getName() + "-" + role7.getTypename());
                ivSelectYq.setImageResource("1".equals(role7.getEditable()) ? R.drawable.check1 : R.drawable.check3);
                rlYq.setTag(role7.getEditable());
                yqcheck = role7.getEditable();
                // Preselects the current holder, so selectionChanged reports no change until
                // the user picks someone else.
                selectyqid = role7.getRoleid();
            } else {
                yqcheck = "1";
                rlYq.setVisibility(View.GONE);
            }
            if (role8 != null) {
                rlYh.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(role8.getHead() + "?" + System.currentTimeMillis()).placeholder(R.drawable.user_tou).error(R.drawable.user_tou).into(userYh);
                tvYhName.setText(role8.getName() + "-" + role8.getTypename());
                ivSelectYh.setImageResource("1".equals(role8.getEditable()) ? R.drawable.check1 : R.drawable.check3);
                rlYh.setTag(role8.getEditable());
                yhcheck = role8.getEditable();
                selectyhid = role8.getRoleid();
            } else {
                yhcheck = "1";
                rlYh.setVisibility(View.GONE);
            }

        }
        if (!shumaData.isEmpty()) {
            mRlEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ShumaDao shumaDao = daoSession.getShumaDao();
            // deleteAll empties the whole table, including rows of other companies and shops,
            // before the fresh rows are inserted.
            shumaDao.deleteAll();
            double dbp, yhp, maxp;
            int role7number, role8number, maxn;
            for (ShumaBean.ShumaData shuma : shumaData) {
                // Satisfaction values and counts arrive as strings and are parsed here, so a
                // non-numeric value throws. For example, dbp "85.5" and yhp "90" give maxp 90, and
                // counts "3" and "7" give maxn 7.
                dbp = Double.parseDouble(shuma.getDbp_satisficing());
                yhp = Double.parseDouble(shuma.getYhjx_satisficing());
                role7number = Integer.parseInt(shuma.getRole7num());
                role8number = Integer.parseInt(shuma.getRole8num());
                maxp = dbp >= yhp ? dbp : yhp;
                maxn = role7number >= role8number ? role7number : role8number;
                // Pinyin forms of name and phone are stored so that getData's prefix search can
                // match typed pinyin.
                Shuma shuma1 = new Shuma(null, shuma.getName(), shuma.getTel(), shuma.getHead(), shuma.getDbp_satisficing(), shuma.getRole7num(), shuma.getYhjx_satisficing(), shuma.getRole8num(), companyid, shopid, shuma.getRole7(), shuma.getRole8(), shuma.getUser_id(), shuma.getPersonid(), maxp, maxn, Pinyin.toPinyin(shuma.getName(), "/"), Pinyin.toPinyin(shuma.getTel(), "/"), yqcheck, yhcheck);
                shumaDao.insert(shuma1);
            }
            // Rows are read back through the same company and shop filter, sorted by maxp then
            // maxn descending, so the screen shows the same order as refreshData.
            QueryBuilder<Shuma> dao = shumaDao.queryBuilder();
            dao.where(ShumaDao.Properties.Companyid.eq(companyid));
            dao.where(ShumaDao.Properties.Shopid.eq(shopid));
            dao.orderDesc(ShumaDao.Properties.Maxp, ShumaDao.Properties.Maxn);
            List<Shuma> list = dao.list();
            tabTips.setText("总共：" + list.size() + "条");
            innerAdapter.refresh(list);
        } else {
            tabTips.setText("暂无数据");
            mRlEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Rows come from the base adapter's mDataList, which refresh replaces with each loaded or
     * searched list.
     */
    public class InnerAdapter extends BaseAdapter<Shuma> {

        /**
         * Shared by every row; low encode quality shrinks cached files, and DiskCacheStrategy.ALL
         * keeps both the source image and its transformed result on disk.
         */
        private RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.user_tou)
                .error(R.drawable.user_tou)
                .encodeQuality(20)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.user_yq)
            CircleImageView userYq;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_phone)
            TextView tvPhone;
            @Bind(R.id.tv_db_p)
            TextView tvDbP;
            @Bind(R.id.tv_db_number)
            TextView tvDbNumber;
            @Bind(R.id.tv_yh_p)
            TextView tvYhP;
            @Bind(R.id.tv_yh_number)
            TextView tvYhNumber;
            @Bind(R.id.ll_yq_select)
            LinearLayout llYqSelect;
            @Bind(R.id.ll_yh_select)
            LinearLayout llYhSelect;
            @Bind(R.id.ll_db)
            LinearLayout llDb;
            @Bind(R.id.ll_yh)
            LinearLayout llYh;
            @Bind(R.id.iv_yq)
            ImageView ivYq;
            @Bind(R.id.iv_yh)
            ImageView ivYh;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Holders are recycled, so every view state and listener is set again for each
             * position; the listeners capture this row's data.
             */
            public void bindPosition(int position) {
                final Shuma data = mDataList.get(position);
                Glide.with(mContext).load(data.getImgsrc()).apply(options).into(userYq);
                // A role's figures and select control appear only where the row's role flag is
                // "1".
                llDb.setVisibility("1".equals(data.getRole7()) ? View.VISIBLE : View.GONE);
                llYqSelect.setVisibility("1".equals(data.getRole7()) ? View.VISIBLE : View.GONE);
                llYh.setVisibility("1".equals(data.getRole8()) ? View.VISIBLE : View.GONE);
                llYhSelect.setVisibility("1".equals(data.getRole8()) ? View.VISIBLE : View.GONE);
                ivYh.setImageResource("1".equals(data.getCheck2()) ? R.drawable.check2 : R.drawable.check3);
                // Icons: check1 marks the selected person, check2 a selectable one, and check3 a
                // row whose flag is not "1".
                if ("1".equals(data.getCheck1())) {
                    ivYq.setImageResource(selectyqid.equals(data.getPersonid()) ? R.drawable.check1 : R.drawable.check2);
                } else {
                    ivYq.setImageResource(R.drawable.check3);
                }
                if ("1".equals(data.getCheck2())) {
                    ivYh.setImageResource(selectyhid.equals(data.getPersonid()) ? R.drawable.check1 : R.drawable.check2);
                } else {
                    ivYh.setImageResource(R.drawable.check3);
                }
                tvName.setText(data.getName());
                tvPhone.setText(data.getPhone());
                tvDbP.setText("对比片：" + data.getDbp() + "%");
                tvDbNumber.setText(data.getDbn());
                tvYhP.setText("样后精修片：" + data.getYhp() + "%");
                tvYhNumber.setText(data.getYhn());

                // Looks up share data by personid in the last server list; when no entry matches,
                // share stays null and is passed as is.
                itemView.setOnClickListener(v -> {
                    PhotoListDataBean.Share share = null;
                    for (ShumaBean.ShumaData shuma : shumaData) {
                        if (shuma.getPersonid().equals(data.getPersonid())) {
                            share = shuma.getShare();
                            break;
                        }
                    }
                    Intent intent = new Intent(mContext, CamerHomeWebAct.class);
                    intent.putExtra("share", share);
                    startActivity(intent);
                });
                // Tapping the selected person clears the selection, and tapping another person
                // replaces it, so each role holds at most one id. Rows whose flag is not "1"
                // ignore taps, and the full redraw updates the icon of the previously selected
                // row.
                llYqSelect.setOnClickListener(view -> {
                    if ("1".equals(data.getCheck1())) {
                        if (selectyqid.equals(data.getPersonid())) {
                            selectyqid = "";
                        } else {
                            selectyqid = data.getPersonid();
                        }
                        setHeadData(data);
                        notifyDataSetChanged();
                    }
                });
                llYhSelect.setOnClickListener(view -> {
                    if ("1".equals(data.getCheck2())) {
                        if (selectyhid.equals(data.getPersonid())) {
                            selectyhid = "";
                        } else {
                            selectyhid = data.getPersonid();
                        }
                        setHead2Data(data);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the root layout params from item_shuma are not
            // applied.
            View view = View.inflate(parent.getContext(), R.layout.item_shuma, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bindPosition(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued search results so no handler message touches views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
