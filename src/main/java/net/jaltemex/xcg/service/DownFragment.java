/*
 * Dialog that shows download progress for a URL and title passed as fragment arguments.
 * onActivityCreated binds to CommonService; once connected, the fragment starts the download and
 * feeds each percentage into the circle view, then dismisses itself when the file arrives. If the
 * dialog closes before the view reads "100%", it tells the service to report through a
 * notification and shows a toast, so the download carries on without the dialog. The binding made
 * at creation is released in onDestroy.
 */
package net.jaltemex.xcg.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import net.jaltemex.widget.AnimatedCircleLoadingView;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.okhttp.FileRequest;

public class DownFragment extends DialogFragment {
    public static final String TAG = "DownFragment";
    /**
     * Bundle keys: index 0 holds the URL and index 1 the title, shared by newInstance and
     * onActivityCreated.
     */
    private static final String[] EXTRA_PARAM = {"URL", "TITLE"};

    AnimatedCircleLoadingView circleLoadingView;
    TextView title;

    private String mUrl;
    private String mTitle;
    private CommonService mDownService;

    /**
     * handleActionDown is called on every connection, so a reconnect calls it again with the same
     * URL.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownService = ((CommonService.CommonBinder) service).getService();
            mDownService.handleActionDown(mUrl, mTitle, new FileRequest.DownCallBack() {
                @Override
                public void downStart() {

                }

                @Override
                public void downIng(long progress, String file) {
                    // The progress value is cast to int and read as a percentage.
                    circleLoadingView.setPercent((int) progress);
                }

                @Override
                public void downFinish(File apkFile) {
                    Log.i(TAG, "apkFile:" + apkFile.getAbsolutePath());
                    // Dismissing runs onDismiss, which decides whether to hand progress over to a
                    // notification.
                    dismiss();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public DownFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments bundle, which Fragment keeps across recreation.
     */
    public static DownFragment newInstance(String url, String title) {
        DownFragment fragment = new DownFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_PARAM[0], url);
        args.putString(EXTRA_PARAM[1], title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded as a plain view; the title bar is
        // hidden only in dialog mode.
        if (getDialog() != null)
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_down, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        circleLoadingView = (AnimatedCircleLoadingView) view.findViewById(R.id.circle_loading_view);
        title = (TextView) view.findViewById(R.id.title);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so title and circleLoadingView are already found. With no
        // arguments, that is, when newInstance was not used, getArguments() returns null and this
        // line throws.
        mUrl = getArguments().getString(EXTRA_PARAM[0]);
        mTitle = getArguments().getString(EXTRA_PARAM[1]);
        title.setText(mTitle);
        Intent intent = new Intent(getActivity(), CommonService.class);
        // Binding is asynchronous and BIND_AUTO_CREATE creates the service if needed; the download
        // starts only in onServiceConnected.
        getActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        circleLoadingView.startDeterminate();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Before the connection exists mDownService is null, so closing early publishes nothing.
        if (mDownService != null && !"100%".equals(circleLoadingView.getPercent())) {
            mDownService.publishNotification();
            Toast.makeText(getActivity(), mTitle + "后台下载中...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the bindService call made in onActivityCreated.
        getActivity().unbindService(connection);
    }

}
