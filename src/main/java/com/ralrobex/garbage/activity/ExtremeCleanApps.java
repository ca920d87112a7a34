/*
 * Shows installed apps in a list: onCreate loads them once through AppInfoLoader, keeps those that
 * isUserApp accepts, and hands them to an adapter that fills each row's icon and name. The back
 * tile finishes the screen.
 */
package com.ralrobex.garbage.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.garbage.Base.AppInfo;
import com.ralrobex.garbage.Base.AppInfoLoader;
import com.ralrobex.garbage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's apps, and updated system apps, each with its icon and name.
 */
public class ExtremeCleanApps extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.app_list)
    ListView appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applist);
        // Binding has to follow setContentView, since it looks the fields up in that layout.
        ButterKnife.bind(this);

        List<AppInfo> userApps = new ArrayList<AppInfo>();
        // The filter runs once, so apps installed while the screen is open don't appear until the
        // screen is created again.
        for (AppInfo appInfo : new AppInfoLoader(this).loadInstalledApps()) {
            if (appInfo.isUserApp())
                userApps.add(appInfo);
        }
        appList.setAdapter(new ArrayAdapter<AppInfo>(this, R.layout.appitem, userApps) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is refilled as it is; a new one is inflated against parent for
                // its layout but not attached, because the ListView attaches it.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.appitem, parent, false);
                AppInfo appInfo = getItem(position);
                ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(appInfo.getIcon());
                ((TextView) row.findViewById(R.id.app_name)).setText(appInfo.getName());
                return row;
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
