/*
 * Shared parent of the screens, giving them one way to start another screen by its class, through
 * an explicit intent from this activity.
 */
package com.ralrobex.garbage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of every screen; openActivity starts another one, with the bundle as its extras when given.
 */
public class BaseActivity extends Activity {

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
}
