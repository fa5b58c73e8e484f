/*
 * Lets the user pick one employee from a list grouped by shop and then team, and hands the choice
 * back to the calling screen. onCreate reads the intent extras and opens two DAO sessions, then
 * initDb fetches the staff list from an endpoint chosen by mType; setDbData replaces the locally
 * stored User and Shop rows of that type with the response and builds the nested StaffTeam list.
 * Typing in the search box queries the local users by pinyin or phone prefix and shows them flat,
 * and clearing it makes setData rebuild the grouped list from the database alone. The three nested
 * adapters share mUserID and mUserData as the current selection, which the submit button returns
 * through setResult.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.promeg.pinyinhelper.Pinyin;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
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
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.MyRec;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChoieEmployeeActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.et_key)
    EditText etKey;
    @Bind(R.id.recyclerView)
    MyRec recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.ll_submit)
    LinearLayout mLlSubmit;

    /**
     * Replaced by a new instance on each rebuild of the grouped list; UserViewHolder clicks call
     * notifyDataSetChanged on it so every nested team and user list is rebound with the new radio
     * states.
     */
    private MyAdapter myAdapter = new MyAdapter();

    /**
     * One entry per distinct shop, each holding its teams and their users; cleared and refilled by
     * setDbData and setData, then handed to myAdapter.refresh.
     */
    private ArrayList<StaffTeam> staffTeams = new ArrayList<>();
    /**
     * Distinct "shop,team" keys from the Shop rows, in order of first appearance; mshops holds the
     * distinct shop names. Both are scratch lists that are cleared before each rebuild.
     */
    private ArrayList<String> mlist = new ArrayList<>();
    private ArrayList<String> mshops = new ArrayList<>();

    /**
     * Flat search results for the current text; cleared on every keystroke.
     */
    private ArrayList<UserData> users = new ArrayList<>();

    /**
     * Id of the selected employee, preset from the "selectid" extra. Every UserData id is compared
     * with it to check a radio button and to choose which teams start expanded; a deselection sets
     * it to null, after which no row matches.
     */
    private String mUserID = "";
    /**
     * Comes from the "type" extra. It picks the endpoint and parameters in initDb and is stored
     * with, and filters, every User and Shop row, so lists fetched for different types share the
     * two tables without mixing.
     */
    private String mType = "";
    private String order_photo_id = "";
    private String name = "";
    /**
     * Employee tapped on this screen; stays null until a row is selected and returns to null when
     * it is deselected.
     */
    private UserData mUserData;
    private String worktime;

    /**
     * daoSession is opened on the "user" database and daoSession1 on the "shop" database; userDao
     * and shopDao come from them respectively.
     */
    private DaoSession daoSession;
    private DaoSession daoSession1;
    private UserDao userDao;
    private ShopDao shopDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choie_employee);
        ButterKnife.bind(this);

        // Extras that are missing come back as null; only title and selectid are checked for
        // emptiness before use.
        String title = getIntent().getStringExtra("title");
        order_photo_id = getIntent().getStringExtra("order_photo_id");
        mType = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        worktime = getIntent().getStringExtra("worktime");

        if (!TextUtils.isEmpty(title)) {
            actionBar.setTitle(title);
        }

        // A non-empty "selectid" preselects that employee, so its radio is checked and its team is
        // expanded once the list loads.
        String selectid = getIntent().getStringExtra("selectid");
        if (!TextUtils.isEmpty(selectid)) {
            mUserID = selectid;
        }

        recyclerView.setFocusable(true);//设置是否能有焦点
        addListener();
        //初始化数据
        daoSession = Tools.getDaoSession(this, "user");
        daoSession1 = Tools.getDaoSession(this, "shop");
        userDao = daoSession.getUserDao();
        shopDao = daoSession1.getShopDao();
        initDb();
    }

    private void addListener() {
        // Refreshing disables the layout so another pull cannot start a second request; both
        // initDb callbacks re-enable it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            initDb();
        });
        actionBar.setBackListener(v -> finish());
        // When no row was tapped, the result is built from mUserID and name, so an unchanged
        // preselection comes back with its id and the "name" extra; after a deselection those are
        // null and "". order_photo_id and worktime pass back exactly as received.
        mLlSubmit.setOnClickListener(v -> {
            if (mUserData == null) {
                mUserData = new UserData();
                mUserData.setUserid(mUserID);
                mUserData.setName(name);
            }
            Intent intent = new Intent();
            intent.putExtra("employee", mUserData);
            intent.putExtra("order_photo_id", order_photo_id);
            intent.putExtra("worktime", worktime);
            setResult(RESULT_OK, intent);
            finish();
        });
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Results are rebuilt from scratch on each change, so a shorter or different query
                // never keeps stale matches.
                users.clear();
                if (s.length() > 0) {
                    // Converts the query with the same Pinyin.toPinyin call and "/" separator that
                    // setDbData used for the stored Py and Phone columns, so the LIKE prefix
                    // compares like forms; UserViewHolder strips the "/" back out of the phone for
                    // display.
                    String s1 = Pinyin.toPinyin(s.toString(), "/");

                    QueryBuilder<User> userqb = userDao.queryBuilder();
                    // Builds Type = mType AND (Py LIKE query% OR Phone LIKE query%).
                    userqb.where(UserDao.Properties.Type.eq(mType));
                    userqb.whereOr(
                            UserDao.Properties.Py.like(s1 + "%"),
                            UserDao.Properties.Phone.like(s1 + "%")
                    );
                    List<User> list = userqb.list();
                    for (User user : list) {
                        UserData userData = new UserData();
                        userData.setUserid(user.getUserid());
                        userData.setPhone(user.getPhone());
                        String number="";
                        // Name suffix: the number in parentheses followed by two tabs unless it is
                        // "0", then the 休假 marker unless isvacate is "0". For example, name "Li"
                        // with number "3" and isvacate "0" becomes "Li(3)\t\t".
                        if (!"0".equals(user.getNumber())) {
                            number=number+"("+user.getNumber()+")\t\t";
                        }
                        if (!"0".equals(user.getIsvacate())) {
                            number=number+"休假";
                        }
                        userData.setName( user.getName()+number);
                        userData.setImgsrc(user.getImgsrc());
                        userData.setShopname(user.getShopname());
                        userData.setTeamname(user.getTeamname());
                        userData.setAlldata(user.getAlldata());
                        users.add(userData);
                    }

                    // A fresh UserAdapter replaces the grouped adapter on the list, while the
                    // myAdapter field stays unchanged; selection taps notify both.
                    UserAdapter userAdapter = new UserAdapter();
                    recyclerView.setAdapter(userAdapter);
                    userAdapter.refresh(users);
                } else {
                    // An empty box rebuilds the grouped view from the rows already stored locally,
                    // without a network request.
                    setData(mType);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Chooses the URL and request parameters from mType, sends the request, and on a code of 1
     * passes the response to setDbData; the loading dialog stays up until a callback arrives.
     */
    private void initDb() {
        showLoadingProgressDialog();
        GsonRequest gsonRequest = new GsonRequest(this);
        HashMap<String, String> map = new HashMap<>();
        String url;
        // Only this branch sends order_photo_id, and only when it is non-empty.
        if ("9".equals(mType)) {
            if (!TextUtils.isEmpty(order_photo_id)) {
                map.put("order_photo_id", order_photo_id);
            }
            map.put("type", mType);
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=PhotoSampleSchedule&a=add_role";
        } else if ("17".equals(mType) || "18".equals(mType) || "19".equals(mType) || "20".equals(mType) || "21".equals(mType)) {
            map.put("type", mType);
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Digital&a=role_list";
        } else if ("22".equals(mType) || "23".equals(mType) || "24".equals(mType) || "25".equals(mType) || "26".equals(mType) || "27".equals(mType) || "28".equals(mType)) {
            // These seven types are sent to the server as different type values, for example "22"
            // as "1" and "26" as "16"; worktime is sent only in this branch.
            if ("22".equals(mType)) {
                map.put("type", "1");
            } else if ("23".equals(mType)) {
                map.put("type", "2");
            } else if ("24".equals(mType)) {
                map.put("type", "3");
            } else if ("25".equals(mType)) {
                map.put("type", "4");
            } else if ("26".equals(mType)) {
                map.put("type", "16");
            } else if ("27".equals(mType)) {
                map.put("type", "17");
            } else if ("28".equals(mType)) {
                map.put("type", "5");
            }
            if (!TextUtils.isEmpty(worktime)) {
                map.put("worktime", worktime);
            }
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=getEmployeeList";
        } else if ("29".equals(mType)) {
            map.put("type", "1");
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Order&a=get_Employee_Src";
        } else if ("30".equals(mType)) {
            map.put("type", "2");
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Order&a=get_Employee_Src";
        } else if ("31".equals(mType)) {
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Xacbank&a=get_Employee_Src";
        } else if ("32".equals(mType)) {
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Dress&a=get_dressuid";
        } else if ("camer".equals(mType)) {
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Dress&a=getEmployeeList";
            map.put("type", "1");
        } else if ("dress".equals(mType)) {
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Dress&a=getEmployeeList";
            map.put("type", "2");
        } else if ("dress_assistant".equals(mType)) {
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Dress&a=getEmployeeList";
            map.put("type", "4");
        } else {
            // Any other type, including null, goes to the default endpoint with the raw mType as
            // its parameter.
            map.put("type", mType);
            url = "https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=employeelistTwo";
        }
        // Both callbacks close the dialog and end the refresh state; a reply whose code is not 1
        // leaves the tables and the list as they were.
        gsonRequest.function(url, map, Staff.class, new CallBack<Staff>() {
            @Override
            public void onResponse(Staff staff) {
                dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                if (staff.getCode() == 1) {
                    setDbData(staff);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
            }
        });
    }

    /**
     * Deletes every stored User and Shop row of mType, then inserts one row of each per employee
     * in the response, so the local tables mirror the last successful fetch for this type. The
     * grouped list is rebuilt and the adapter replaced only when the response contains employees.
     */
    private void setDbData(Staff staff) {
        staffTeams.clear();
        ArrayList<Staff.Employee_Src> employee_src = staff.getEmployee_Src();

        List<User> users = userDao.queryBuilder().where(UserDao.Properties.Type.eq(mType)).list();
        for (User user : users) {
            userDao.delete(user);
        }

        List<Shop> shops = shopDao.queryBuilder().where(ShopDao.Properties.Type.eq(mType)).list();
        for (Shop shop : shops) {
            shopDao.delete(shop);
        }

        mlist.clear();
        mshops.clear();
        if (!employee_src.isEmpty()) {
            //将员工数据存入到数据库中
            for (Staff.Employee_Src employee : employee_src) {
                String shop_name = employee.getShop_name();
                String team_name = employee.getTeam_name();
                // The "shop,team" key, for example "North,A", is what groups users into teams
                // later on.
                String str = shop_name + "," + team_name;
                String id = employee.getId();

                // One Shop row goes in per employee, so a shop and team with five employees yields
                // five identical rows; they are deduplicated right after.
                Shop shop = new Shop(null, shop_name, str, mType);
                daoSession1.insert(shop);

                // Phone and name are both stored in their pinyin form with "/" separators, which
                // is the form the search listener matches by prefix.
                User user = new User(null,
                        employee.getShop_name(),
                        employee.getTeam_name(),
                        employee.getName(),
                        employee.getImage(),
                        Pinyin.toPinyin(employee.getPhone(), "/"),
                        str,
                        employee.getId(),
                        mType,
                        Pinyin.toPinyin(employee.getName(), "/"),
                        employee.getNumber(),
                        employee.getIsvacate());
                daoSession.insert(user);
            }

            //取出所有的数据,去重
            QueryBuilder<Shop> shopqb1 = daoSession1.queryBuilder(Shop.class);
            List<Shop> shoplist = shopqb1.where(ShopDao.Properties.Type.eq(mType)).list();
            // Keeps the first-seen order of shops and keys, so shops appear in the order the
            // server listed their first employee.
            for (Shop shop : shoplist) {
                if (!mshops.contains(shop.getShopname())) {
                    mshops.add(shop.getShopname());
                }
                if (!mlist.contains(shop.getShopteam())) {
                    mlist.add(shop.getShopteam());
                }
            }

            for (String shop : mshops) {
                StaffTeam staffTeam = new StaffTeam();
                staffTeam.setShopname(shop);
                ArrayList<StaffTeam.Team> teamslist = new ArrayList<>();
                // Pairs each shop with the keys whose part before the comma equals it.
                // String.split drops trailing empty strings, so a key with an empty team name such
                // as "North," splits to one element and is skipped.
                for (String s : mlist) {
                    String[] split = s.split(",");
                    if (split.length > 1) {
                        String teamname = split[1];
                        if (shop.equals(split[0])) {
                            StaffTeam.Team team = new StaffTeam.Team();
                            List<User> list;
                            ArrayList<UserData> userlist = new ArrayList<>();

                            // The team's members are those users of this type whose stored shop
                            // and team names both match; count is their number.
                            QueryBuilder<User> qb = userDao.queryBuilder();
                            list = qb.where(
                                    UserDao.Properties.Shopname.eq(shop),
                                    UserDao.Properties.Teamname.eq(teamname),
                                    UserDao.Properties.Type.eq(mType)).list();
                            for (User user : list) {
                                UserData userData = new UserData();
                                userData.setImgsrc(user.getImgsrc());
                                String number="";
                                if (!"0".equals(user.getNumber())) {
                                    number=number+"("+user.getNumber()+")\t\t";
                                }
                                if (!"0".equals(user.getIsvacate())) {
                                    number=number+"休假";
                                }
                                userData.setName( user.getName()+number);
                                userData.setAlldata(user.getAlldata());
                                userData.setPhone(user.getPhone());
                                userData.setUserid(user.getUserid());
                                userlist.add(userData);
                            }
                            team.setCount(list.size());
                            team.setStaff(userlist);
                            team.setTeamname(teamname);
                            teamslist.add(team);
                            // The same teamslist is set again for each team, so after the loop the
                            // shop holds all of its valid teams.
                            staffTeam.setTeams(teamslist);
                        }
                    }
                }
                staffTeams.add(staffTeam);
            }
            // A new adapter is created for every rebuild instead of reusing the old one.
            myAdapter = new MyAdapter();
            recyclerView.setAdapter(myAdapter);

            // expand the team that contains the selected employee
            for (StaffTeam staffTeam : staffTeams) {
                List<StaffTeam.Team> teams = staffTeam.getTeams();
                for (StaffTeam.Team team : teams) {
                    List<UserData> staff1 = team.getStaff();
                    team.setShow(false);
                    for (UserData userData : staff1) {
                        if (userData.getUserid().equals(mUserID)) {
                            team.setShow(true);
                            break;
                        }
                    }
                }
            }
            myAdapter.refresh(staffTeams);
        }
    }

    /**
     * Rebuilds staffTeams exactly as the second half of setDbData does, but from the rows already
     * stored for type with no deletion or insertion; the search listener calls it with mType when
     * the text is cleared.
     */
    private void setData(String type) {

        mlist.clear();
        mshops.clear();
        staffTeams.clear();

        //取出所有的数据,去重
        QueryBuilder<Shop> shopqb1 = daoSession1.queryBuilder(Shop.class);
        List<Shop> shoplist = shopqb1.where(ShopDao.Properties.Type.eq(type)).list();
        for (Shop shop : shoplist) {
            if (!mshops.contains(shop.getShopname())) {
                mshops.add(shop.getShopname());
            }
            if (!mlist.contains(shop.getShopteam())) {
                mlist.add(shop.getShopteam());
            }
        }

        for (String shop : mshops) {
            StaffTeam staffTeam = new StaffTeam();
            staffTeam.setShopname(shop);
            ArrayList<StaffTeam.Team> teamslist = new ArrayList<>();
            for (String s : mlist) {
                String[] split = s.split(",");
                if (split.length > 1) {
                    String teamname = split[1];
                    if (shop.equals(split[0])) {
                        StaffTeam.Team team = new StaffTeam.Team();
                        List<User> list;
                        ArrayList<UserData> userlist = new ArrayList<>();

                        QueryBuilder<User> qb = userDao.queryBuilder();
                        list = qb.where(
                                UserDao.Properties.Shopname.eq(shop),
                                UserDao.Properties.Teamname.eq(teamname),
                                UserDao.Properties.Type.eq(type)).list();
                        for (User user : list) {
                            UserData userData = new UserData();
                            userData.setImgsrc(user.getImgsrc());
                            String number="";
                            if (!"0".equals(user.getNumber())) {
                                number=number+"("+user.getNumber()+")\t\t";
                            }
                            if (!"0".equals(user.getIsvacate())) {
                                number=number+"休假";
                            }
                            userData.setName( user.getName()+number);
                            userData.setAlldata(user.getAlldata());
                            userData.setPhone(user.getPhone());
                            userData.setUserid(user.getUserid());
                            userlist.add(userData);
                        }
                        team.setCount(list.size());
                        team.setStaff(userlist);
                        team.setTeamname(teamname);
                        teamslist.add(team);
                        staffTeam.setTeams(teamslist);
                    }
                }
            }
            staffTeams.add(staffTeam);
        }
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        // expand the team that contains the selected employee
        for (StaffTeam staffTeam : staffTeams) {
            List<StaffTeam.Team> teams = staffTeam.getTeams();
            for (StaffTeam.Team team : teams) {
                List<UserData> staff1 = team.getStaff();
                team.setShow(false);
                for (UserData userData : staff1) {
                    if (userData.getUserid().equals(mUserID)) {
                        team.setShow(true);
                        break;
                    }
                }
            }
        }
        myAdapter.refresh(staffTeams);
    }

    /**
     * Top-level list with one row per shop; each row hosts its own TeamAdapter for that shop's
     * teams.
     */
    public class MyAdapter extends CommonAdapter<StaffTeam> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shop_list, null);
            return new CardViewHolder(view);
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
                // Reads the item at this position from CommonAdapter's mTList.
                StaffTeam staffTeam = mTList.get(position);
                tvShopName.setText(staffTeam.getShopname());
                // A new TeamAdapter is created on each bind, so every
                // myAdapter.notifyDataSetChanged rebuilds the team and user lists below it.
                TeamAdapter teamAdapter = new TeamAdapter();
                recyclerViewTeam.setAdapter(teamAdapter);
                teamAdapter.refresh(staffTeam.getTeams());
            }
        }
    }


    /**
     * Lists one shop's teams; each row shows the name and size of the team and, when expanded, a
     * nested UserAdapter.
     */
    public class TeamAdapter extends CommonAdapter<StaffTeam.Team> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_team_list, parent, false);
            return new TeamViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TeamViewHolder viewHolder = (TeamViewHolder) holder;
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


            public void bindPosition(TeamViewHolder viewHolder, int position) {
                StaffTeam.Team team = mTList.get(position);
                // For example, team "A" with 3 members shows "A\t(3)".
                tvTeamName.setText(team.getTeamname() + "\t(" + team.getCount() + ")");

                // The show flag on the Team model decides the state: expanded attaches a new
                // UserAdapter with a down arrow, collapsed hides and empties the nested list with
                // a right arrow.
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

                // Flips the flag on the shared Team object and rebinds only this team list;
                // because the flag lives in the model, it survives rebinding until setDbData or
                // setData resets it.
                llTeam.setOnClickListener(v -> {
                    team.setShow(!team.isShow());
                    notifyDataSetChanged();
                });
            }

        }
    }


    /**
     * Lists selectable employees, either inside an expanded team or as flat search results.
     */
    public class UserAdapter extends CommonAdapter<UserData> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_choice_user_list, parent, false);
            return new UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class UserViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.user_photo)
            CircleImageView userPhoto;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_phone)
            TextView tvPhone;
            @Bind(R.id.tv_all_data)
            TextView tvAllData;
            @Bind(R.id.rb_choice)
            RadioButton rbChoice;
            @Bind(R.id.ll_body)
            LinearLayout llBody;

            UserViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(UserViewHolder viewHolder, int position) {
                UserData userData = mTList.get(position);

                tvName.setText(userData.getName());
                String phone = userData.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    // Removes the "/" separators that Pinyin.toPinyin added when the phone was
                    // stored, for example "1/3/8" becomes "138".
                    String rpPhone = phone.replace("/", "");
                    tvPhone.setText(rpPhone);
                }
                String alldata = userData.getAlldata();
                if (!TextUtils.isEmpty(alldata)) {
                    // The stored "shop,team" key is shown with a dash, for example "North-A".
                    String replace = alldata.replace(",", "-");
                    tvAllData.setText(replace);
                }
                // The default photo is shown while loading and on failure; with no disk cache the
                // image is fetched again on each bind.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.home_user_photo)
                        .error(R.drawable.home_user_photo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with((Context) ChoieEmployeeActivity.this.mContext)
                        .asBitmap()
                        .load(Uri.parse(userData.getImgsrc()))
                        .apply(options)
                        .into(userPhoto);

                // The radio mirrors whether this row's id equals mUserID, so only one employee
                // shows as checked at a time.
                if (userData.getUserid().equals(mUserID)) {
                    rbChoice.setChecked(true);
                } else {
                    rbChoice.setChecked(false);
                }

                // Tapping the checked row clears the selection, setting mUserData and mUserID to
                // null and name to ""; tapping any other row selects it.
                llBody.setOnClickListener(v -> {
                    if (rbChoice.isChecked()) {
                        mUserData = null;
                        mUserID = null;
                        name = "";
                    } else {
                        mUserData = userData;
                        mUserID = userData.getUserid();
                    }
                    // Notifying myAdapter rebuilds every nested team and user list so radios in
                    // other teams update too; notifying this adapter also covers search mode,
                    // where this adapter is attached directly to the main list.
                    myAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                });
            }
        }
    }
}
