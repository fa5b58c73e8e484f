/*
 * Shows a staff directory grouped by shop and then by team, with three tabs selected by the type
 * codes "1", "2" and "3", plus a search box. Staff data is fetched over the network and written
 * through greenDAO into two sessions named "user" and "shop". Each tab is then built by reading
 * back the shops of its type, grouping their "shop,team" keys and querying the users of each team.
 * MyAdapter draws one card per shop, each card's TeamAdapter draws teams that can be expanded or
 * collapsed, and each team's UserAdapter draws people who can be dialled with a tap. A search runs
 * on a worker thread and hands its results to MyHandler on the main thread, where a generation
 * counter discards results that are out of date.
 */
package net.jaltemex.xcg.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.greendao.DaoSession;
import net.jaltemex.xcg.greendao.ShopDao;
import net.jaltemex.xcg.greendao.UserDao;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.Shop;
import net.jaltemex.xcg.model.Staff;
import net.jaltemex.xcg.model.StaffTeam;
import net.jaltemex.xcg.model.User;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.MyRec;

import org.greenrobot.greendao.query.QueryBuilder;

public class ContactFragment extends BaseFragment {
    /**
     * ButterKnife.bind fills these fields in onCreateView and ButterKnife.unbind nulls them in
     * onDestroyView, so they can be used only while the view exists.
     */
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.ll_card)
    LinearLayout llCard;
    @Bind(R.id.et_key)
    EditText etKey;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.rl_zu_zhi)
    RelativeLayout rlZuZhi;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.rl_team)
    RelativeLayout rlTeam;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.rl_company)
    RelativeLayout rlCompany;
    @Bind(R.id.recyclerView)
    MyRec recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.iv_stance)
    ImageView ivStance;
    @Bind(R.id.tv_stance_text)
    TextView tvStanceText;
    @Bind(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    private DaoSession daoSession;
    /**
     * Each Shop row in this session holds a shop name, a "shop,team" key and a type code.
     */
    private DaoSession daoSession1;
    /**
     * Holds one entry per shop for the tab being shown. setData rebuilds it from scratch and then
     * hands it to MyAdapter.
     */
    private ArrayList<StaffTeam> staffTeams = new ArrayList<>();
    /**
     * Distinct "shop,team" keys of the current tab, kept in query order.
     */
    private ArrayList<String> mlist=new ArrayList<>();
    /**
     * Distinct shop names of the current tab, in the order they are first seen; each entry becomes
     * one card.
     */
    private ArrayList<String> mshops=new ArrayList<>();
    private UserDao userDao;
    private MyAdapter myAdapter;
    private ShopDao shopDao;
    /**
     * The selected tab code. The tab clicks, the search and the reload after a refresh all read
     * it. It starts at "1", the same tab that onActivityCreated builds.
     */
    private String type = "1";
    /**
     * Search results. This list is cleared on every keystroke and filled on the main thread with
     * the results that getData posts.
     */
    private ArrayList<UserData> users = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // The sessions and DAOs are opened before the view exists, so onActivityCreated and every
        // listener can query right away.
        daoSession = Tools.getDaoSession(mContext, "user");
        daoSession1 = Tools.getDaoSession(mContext, "shop");
        userDao = daoSession.getUserDao();
        shopDao = daoSession1.getShopDao();
        // The handler is created on the main thread before any search can post to it.
        handler = new MyHandler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the root itself.
        // ButterKnife.bind then fills every @Bind field.
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addListener();
    }

    /**
     * Wires up pull-to-refresh, the three tab buttons and the search box. Each tab click rebuilds
     * the list for its own code and then stores that code in type. setPictrue reads type, so type
     * must be set before setPictrue runs.
     */
    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh is disabled while the request runs, so a second pull cannot start another
            // request. Both callbacks in initDb enable it again.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            initDb();
        });
        rlZuZhi.setOnClickListener(v -> {
            setData("1");
            type = "1";
            setPictrue();
        });
        rlTeam.setOnClickListener(v -> {
            setData("2");
            type = "2";
            setPictrue();
        });
        rlCompany.setOnClickListener(v -> {
            setData("3");
            type = "3";
            setPictrue();
        });

        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Old results are dropped at once. For a non-empty query the list fills again only
                // when MyHandler accepts the matching result.
                users.clear();
                if (s.length() > 0) {
                    // The key is converted the same way setDbData stores names and phones, with
                    // "/" between characters, so a prefix LIKE can match. For example, typing "13"
                    // searches for "1/3", which matches a stored phone "1/3/8...".
                    String s1 = Pinyin.toPinyin(s.toString(), "/");
                    getData(s1);
                } else {
                    // Bumping queryGen makes MyHandler ignore any search still in flight, so a
                    // late result cannot replace the grouped list that setData restores.
                    queryGen++;
                    setData(type);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the search results as a flat list. A new UserAdapter replaces the grouped MyAdapter on
     * the main list, and an empty result shows the placeholder.
     */
    public void update() {
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        UserAdapter userAdapter = new UserAdapter();
        recyclerView.setAdapter(userAdapter);
        if (users.isEmpty()) {
            showEmptyView(true, "该用户不存在，请尝试重新搜索!", R.drawable.no_friends);
        } else {
            userAdapter.refresh(users);
            showEmptyView(false, "", -1);
        }


    }

    private MyHandler handler;
    // Bumped on every search and on the return to the grouped view, so only the latest query's
    // results are shown.
    private int queryGen;

    /**
     * Receives search results on the main thread. It is built in onCreate with the no-argument
     * Handler constructor, so it uses the main looper. The WeakReference lets a destroyed fragment
     * be collected while messages are still queued.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ContactFragment> mContactfragment;

        public MyHandler(ContactFragment contactfragment) {
            mContactfragment = new WeakReference<>(contactfragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ContactFragment contactFragment = mContactfragment.get();
                    // A result is used only if the fragment still exists, its views are still
                    // bound, and arg1 equals the current queryGen. For example, typing "a" and
                    // then "ab" starts generations 1 and 2. If the result for "a" arrives last, 1
                    // != 2 and it is dropped.
                    if (contactFragment != null && contactFragment.recyclerView != null
                            && msg.arg1 == contactFragment.queryGen) {
                        contactFragment.users.clear();
                        contactFragment.users.addAll((List<UserData>) msg.obj);
                        contactFragment.update();
                        break;
                    }

            }

        }

    }

    /**
     * Runs a prefix search for the current tab on a new thread. The argument s must already be in
     * the stored pinyin form. Each matching User is copied into a UserData and the list is posted
     * to the handler as what 1, with its generation in arg1.
     */
    public void getData(String s) {
        // The counter is incremented on the calling thread before the worker starts, so gen is the
        // newest generation at the moment it is captured.
        final int gen = ++queryGen;
        new Thread(() -> {
            ArrayList<UserData> result = new ArrayList<>();
            QueryBuilder<User> qb = userDao.queryBuilder();
            qb.where(UserDao.Properties.Type.eq(type));
            // greenDAO joins this OR group to the where clause above with AND, which gives: type
            // matches AND (py LIKE s% OR phone LIKE s%).
            qb.whereOr(UserDao.Properties.Py.like(s + "%"), UserDao.Properties.Phone.like(s + "%"));
            List<User> list = qb.list();
            for (User u : list) {
                UserData userData = new UserData();
                userData.setUserid(u.getUserid());
                userData.setPhone(u.getPhone());
                userData.setName(u.getName());
                userData.setImgsrc(u.getImgsrc());
                userData.setShopname(u.getShopname());
                userData.setTeamname(u.getTeamname());
                userData.setAlldata(u.getAlldata());
                result.add(userData);
            }
            Message msg = new Message();
            msg.obj = result;
            msg.what = 1;
            msg.arg1 = gen;
            handler.sendMessage(msg);
        }).start();

    }

    /**
     * Highlights the icon of the selected tab with its _l drawable and shows the other two with
     * their _h drawables. A code other than "1" to "3" leaves all icons unchanged.
     */
    public void setPictrue() {
        switch (type) {
            case "1":
                iv1.setImageResource(R.drawable.zuce_l);
                iv2.setImageResource(R.drawable.team_h);
                iv3.setImageResource(R.drawable.qiye_h);
                break;
            case "2":
                iv1.setImageResource(R.drawable.zuce_h);
                iv2.setImageResource(R.drawable.team_l);
                iv3.setImageResource(R.drawable.qiye_h);
                break;
            case "3":
                iv3.setImageResource(R.drawable.qiye_l);
                iv2.setImageResource(R.drawable.team_h);
                iv1.setImageResource(R.drawable.zuce_h);
                break;
        }
    }


    /**
     * Chooses how the first list is loaded. If the local user table is empty, it fetches from the
     * network through initDb. Otherwise it builds tab "1" directly from the database.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (daoSession != null) {
            List<User> users = daoSession.loadAll(User.class);
            if (users.isEmpty()) {
                initDb();
            } else {
                setData("1");
            }
        }
    }

    /**
     * Rebuilds the grouped list for one tab code and installs a new MyAdapter. The parameter
     * shadows the field, so the caller decides which tab is built and the type field is not
     * changed here. For each distinct shop, every key whose first part equals that shop becomes a
     * team, and the team's members are the users matching that shop, team and type. For example,
     * keys "A,Sales" and "A,Ops" give shop A one card with two teams.
     */
    private void setData(String type) {
        mlist.clear();
        mshops.clear();
        staffTeams.clear();
        QueryBuilder<Shop> qb1 = daoSession1.queryBuilder(Shop.class);
        List<Shop> shoplist = qb1.where(ShopDao.Properties.Type.eq(type)).list();
        for (Shop s : shoplist) {
            if (!mshops.contains(s.getShopname())) {
                mshops.add(s.getShopname());
            }
            if (!mlist.contains(s.getShopteam())) {
                mlist.add(s.getShopteam());
            }
        }
        for (String shop : mshops) {
            StaffTeam staffTeam = new StaffTeam();
            staffTeam.setShopname(shop);
            ArrayList<StaffTeam.Team> teamslist = new ArrayList<>();
            for (String team : mlist) {
                // entries are stored as "shop,team"
                String[] split = team.split(",");
                // A key without a comma splits into a single part and is skipped.
                if (split.length > 1) {
                    String teams = split[1];
                    if (shop.equals(split[0])) {
                        StaffTeam.Team team1 = new StaffTeam.Team();
                        ArrayList<UserData> userlist = new ArrayList<>();
                        QueryBuilder<User> qb = userDao.queryBuilder();
                        List<User> list = qb.where(UserDao.Properties.Shopname.eq(shop), UserDao.Properties.Teamname.eq(teams), UserDao.Properties.Type.eq(type)).list();
                        for (User user : list) {
                            UserData userData = new UserData();
                            userData.setImgsrc(user.getImgsrc());
                            userData.setName(user.getName());
                            userData.setAlldata(user.getAlldata());
                            userData.setPhone(user.getPhone());
                            userlist.add(userData);
                        }
                        // The count shown in the team header is the number of users the query
                        // found.
                        team1.setCount(list.size());
                        team1.setStaff(userlist);
                        team1.setTeamname(teams);
                        teamslist.add(team1);
                        staffTeam.setTeams(teamslist);
                    }
                }

            }
            staffTeams.add(staffTeam);
        }

        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        // Tabs "1" and "2" share one empty-state text and image; tab "3" uses another.
        if (staffTeams.isEmpty()) {
            if (type.equals("1") || type.equals("2")) {
                showEmptyView(true, "还没添加员工", R.drawable.no_friends);
            } else {
                showEmptyView(true, "没有加入任何企业", R.drawable.no_order);
            }
        } else {

            showEmptyView(false, null, -1);
            myAdapter.refresh(staffTeams);
        }


    }

    /**
     * Fetches the staff list and parses it into Staff. Both callbacks stop the spinner and enable
     * pulling again. Only a response with code 1 replaces the databases and rebuilds the current
     * tab; on failure or any other code, the list on screen stays as it was.
     */
    private void initDb() {
        GsonRequest gsonRequest = new GsonRequest(getActivity());
        gsonRequest.function("https://api.contacts.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=employeelist", new HashMap<String, String>(),
                Staff.class, new CallBack<Staff>() {
                    @Override
                    public void onResponse(Staff staff) {
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                        if (staff.getCode() == 1) {
                            setDbData(staff);
                            setData(type);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                    }
                });
    }

    /**
     * Replaces both databases with the response. All User and Shop rows are deleted first, so a
     * refresh replaces the stored staff instead of adding to it. Each of the three employee lists
     * is then written under type "1", "2" and "3". Each employee gets one Shop row keyed
     * "shop,team" and one User row. Tab "1" is also built and shown here, using the same grouping
     * as setData, and the setData(type) call in initDb then builds the current tab again.
     */
    private void setDbData(Staff staff) {
        staffTeams.clear();
        ArrayList<Staff.Employee_Src> employee_src = staff.getEmployee_Src();
        ArrayList<Staff.Employee_Src> employee_src2 = staff.getEmployee_Src2();
        ArrayList<Staff.Employee_Src> employee_src3 = staff.getEmployee_Src3();
        userDao.deleteAll();
        shopDao.deleteAll();
        mlist.clear();
        mshops.clear();
        if (!employee_src.isEmpty()) {


            for (Staff.Employee_Src employee : employee_src) {
                String shop_name = employee.getShop_name();
                String team_name = employee.getTeam_name();
                // For example, shop "A" and team "Sales" give the key "A,Sales", which setData
                // later splits on the comma.
                String shopteam = shop_name + "," + team_name;
                QueryBuilder<Shop> qb = shopDao.queryBuilder();
                qb.where(ShopDao.Properties.Shopname.eq(shop_name), ShopDao.Properties.Shopteam.eq(shopteam)).list();
                Shop s1 = new Shop(null, shop_name, shopteam, "1");
                daoSession1.insert(s1);
                // The phone and name are stored in pinyin form with "/" between characters;
                // UserAdapter removes the "/" again before showing the phone.
                User user = new User(null, employee.getShop_name(), employee.getTeam_name(), employee.getName(), employee.getImage(), Pinyin.toPinyin(employee.getPhone(), "/"), shopteam, employee.getId(), "1", Pinyin.toPinyin(employee.getName(), "/"), "0", "0");
                    daoSession.insert(user);


            }
            QueryBuilder<Shop> qb1 = daoSession1.queryBuilder(Shop.class);
            List<Shop> shoplist = qb1.where(ShopDao.Properties.Type.eq("1")).list();
            for (Shop s : shoplist) {
                if (!mshops.contains(s.getShopname())) {
                    mshops.add(s.getShopname());
                }
                if (!mlist.contains(s.getShopteam())) {
                    mlist.add(s.getShopteam());
                }
            }
            for (String shop : mshops) {
                StaffTeam staffTeam = new StaffTeam();
                staffTeam.setShopname(shop);
                ArrayList<StaffTeam.Team> teamslist = new ArrayList<>();
                for (String team : mlist) {
                    String[] split = team.split(",");
                    if (split.length > 1) {
                        String teams = split[1];
                        if (shop.equals(split[0])) {
                            StaffTeam.Team team1 = new StaffTeam.Team();
                            ArrayList<UserData> userlist = new ArrayList<>();
                            QueryBuilder<User> qb = userDao.queryBuilder();
                            List<User> list = qb.where(UserDao.Properties.Shopname.eq(shop), UserDao.Properties.Teamname.eq(teams), UserDao.Properties.Type.eq("1")).list();
                            for (User user : list) {
                                UserData userData = new UserData();
                                userData.setImgsrc(user.getImgsrc());
                                userData.setName(user.getName());
                                userData.setUserid(user.getUserid());
                                userData.setAlldata(user.getAlldata());
                                userData.setPhone(user.getPhone());
                                userlist.add(userData);
                            }
                            team1.setCount(list.size());
                            team1.setStaff(userlist);
                            team1.setTeamname(teams);
                            teamslist.add(team1);
                            staffTeam.setTeams(teamslist);
                        }
                    }
                }
                staffTeams.add(staffTeam);
            }

            myAdapter = new MyAdapter();
            recyclerView.setAdapter(myAdapter);
            if (staffTeams.isEmpty()) {
                if (type.equals("1") || type.equals("2")) {
                    showEmptyView(true, "还没添加员工", R.drawable.no_friends);
                } else {
                    showEmptyView(true, "没有加入任何企业", R.drawable.no_order);
                }
            } else {
                showEmptyView(false, "", -1);
                myAdapter.refresh(staffTeams);
            }
        }
        if (!employee_src2.isEmpty()) {
            for (Staff.Employee_Src employee : employee_src2) {
                String shop_name = employee.getShop_name();
                String team_name = employee.getTeam_name();
                String shopteam = shop_name + "," + team_name;
                QueryBuilder<Shop> qb = shopDao.queryBuilder();
                qb.where(ShopDao.Properties.Shopname.eq(shop_name), ShopDao.Properties.Shopteam.eq(shopteam)).list();
                Shop s1 = new Shop(null, shop_name, shopteam, "2");
                daoSession1.insert(s1);
                User user = new User(null, employee.getShop_name(), employee.getTeam_name(), employee.getName(), employee.getImage(), Pinyin.toPinyin(employee.getPhone(), "/"), shopteam, employee.getId(), "2", Pinyin.toPinyin(employee.getName(), "/"), "0", "0");
                daoSession.insert(user);


            }
        }
        if (!employee_src3.isEmpty()) {
            for (Staff.Employee_Src employee : employee_src3) {
                String shop_name = employee.getShop_name();
                String team_name = employee.getTeam_name();
                // Type "3" rows do not use the response's team. Every employee goes under one
                // fixed team name, so each shop shows a single group that holds all of its staff.
                String shopteam = shop_name+","+"全部人员";
                QueryBuilder<Shop> qb = shopDao.queryBuilder();
                qb.where(ShopDao.Properties.Shopname.eq(shop_name), ShopDao.Properties.Shopteam.eq(shopteam)).list();
                Shop s1 = new Shop(null, shop_name, shopteam, "3");
                daoSession1.insert(s1);
                User user = new User(null, employee.getShop_name(), "全部人员", employee.getName(), employee.getImage(), Pinyin.toPinyin(employee.getPhone(), "/"), shopteam, employee.getId(), "3", Pinyin.toPinyin(employee.getName(), "/"), "0", "0");
                daoSession.insert(user);


            }
        }


    }

    /**
     * When show is false the method returns early, so desc and resId are read only when the
     * placeholder is shown. That is why callers pass null or -1 when hiding it.
     */
    public void showEmptyView(boolean show, String desc, int resId) {
        llEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        ivStance.setImageResource(resId);
        tvStanceText.setText(desc);
    }


    /**
     * The top level of the grouped list: one card per StaffTeam, with items read from
     * CommonAdapter's mTList.
     */
    public class MyAdapter extends CommonAdapter<StaffTeam> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, null);
            return new MyAdapter.CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }


        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_shop_name)
            TextView tvShopName;
            @Bind(R.id.recyclerView_team)
            MyRec recyclerViewTeam;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                StaffTeam staffTeam = mTList.get(position);
                tvShopName.setText(staffTeam.getShopname());
                // Every bind creates a new TeamAdapter for the card's inner list. For that reason
                // a team's expanded state is kept on its StaffTeam.Team object, not in an adapter.
                TeamAdapter teamAdapter = new TeamAdapter();
                recyclerViewTeam.setAdapter(teamAdapter);
                teamAdapter.refresh(staffTeam.getTeams());

            }
        }
    }

    /**
     * 团队的列表适配器
     */
    public class TeamAdapter extends CommonAdapter<StaffTeam.Team> {
        /**
         * Counts bind calls only for the log line in onBindViewHolder.
         */
        private int count;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent and attachToRoot false gives the row layout params from
            // the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_list, parent, false);
            return new TeamAdapter.TeamViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TeamViewHolder viewHolder = (TeamViewHolder) holder;
            count++;
            Log.d("Count", count + "");
            viewHolder.bindPosition(viewHolder, position);

        }

        class TeamViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_team_name)
            TextView tvTeamName;
            @Bind(R.id.recyclerView_user)
            MyRec recyclerView_user;
            @Bind(R.id.ll_team)
            LinearLayout llTeam;
            @Bind(R.id.iv_arrow)
            ImageView mIvarrow;

            TeamViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * The header shows the team name and member count, for example "Sales\t(3)". The
             * member list is filled and shown only when the team's show flag is set; otherwise the
             * list is hidden and its child views are removed.
             */
            public void bindPosition(TeamViewHolder viewHolder, int position) {
                StaffTeam.Team team = mTList.get(position);
                tvTeamName.setText(team.getTeamname() + "\t(" + team.getCount() + ")");
                if (team.isShow()) {
                    UserAdapter userAdapter = new UserAdapter();
                    recyclerView_user.setAdapter(userAdapter);
                    userAdapter.refresh(team.getStaff());
                    recyclerView_user.setVisibility(View.VISIBLE);
                    mIvarrow.setImageResource(R.drawable.arrow_new_down);
                } else {
                    mIvarrow.setImageResource(R.drawable.arrow_big_right);
                    recyclerView_user.setVisibility(View.GONE);
                    recyclerView_user.removeAllViews();
                }
                // A tap flips the flag on the Team object and rebinds only this row, which runs
                // the branch above again with the new state.
                llTeam.setOnClickListener(v -> {
                    team.setShow(!team.isShow());
                    notifyItemChanged(position);
                });
            }


        }


    }

    /**
     * Rows for single people. The adapter is used inside each expanded team and, through update,
     * as the flat search result list.
     */
    public class UserAdapter extends CommonAdapter<UserData> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list, parent, false);
            return new UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        /**
         * Every row of this adapter shares these options: a default photo appears while loading
         * and on error, and Glide caches both the source image and the resized image on disk.
         */
        private RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.home_user_photo)
                .error(R.drawable.home_user_photo)
                .encodeQuality(100)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        class UserViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.user_photo)
            CircleImageView userPhoto;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_phone)
            TextView tvPhone;
            @Bind(R.id.tv_all_data)
            TextView tvAllData;

            UserViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * The stored phone has "/" between its characters, so the "/" is removed for display
             * and dialling; for example, "1/3/8" shows as "138". Commas in alldata are shown as
             * "-". A photo is loaded only when its address is not empty.
             */
            public void bindPosition(final UserViewHolder viewHolder, int position) {
                final UserData userData = mTList.get(position);
                viewHolder.tvName.setText(userData.getName());
                String phone = userData.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    String rpPhone = phone.replace("/", "");
                    viewHolder.tvPhone.setText(rpPhone);
                }
                String alldata = userData.getAlldata();
                if (!TextUtils.isEmpty(alldata)) {
                    String replace = alldata.replace(",", "-");
                    viewHolder.tvAllData.setText(replace);
                }
                if (!TextUtils.isEmpty(userData.getImgsrc())) {
                    Glide.with(mContext)
                            .load(Uri.parse(userData.getImgsrc()))
                            .apply(options)
                            .into(viewHolder.userPhoto);
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. A tap does nothing when the phone is empty.
                itemView.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(phone)) {
                        String rpPhone = phone.replace("/", "");
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + rpPhone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }


        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field. MyHandler's check that recyclerView is not null
        // relies on this to drop results that arrive after the view is gone.
        ButterKnife.unbind(this);
    }
}
