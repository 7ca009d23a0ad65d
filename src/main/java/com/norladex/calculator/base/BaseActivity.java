/*
 * Base for activities that pair with a presenter of type T. onCreate registers the activity in
 * ActivityTracker through a WeakReference, creates the presenter, hands this view to it through
 * onResult, then runs the setup hooks in a fixed order. onDestroy removes the tracker entry again
 * and calls the presenter's onStart. The class also hides the soft keyboard when a touch lands
 * outside the focused EditText, and marks the intent with isRecreate before recreating.
 */
package com.norladex.calculator.base;

import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.session.ActivityTracker;
import app.session.Callback;
import app.session.SessionView;

import java.lang.ref.WeakReference;
import java.util.Timer;

public abstract class BaseActivity<T extends Callback> extends AppCompatActivity implements SessionView {
    public Timer timer = new Timer();
    public T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent()!=null) {
            boolean isRecreate = getIntent().getBooleanExtra("isRecreate",false);
            boolean start_with_share_ele =getIntent().getBooleanExtra("start_with_share_ele",false);
        }
        // A weak reference lets the tracker list the activity without keeping it alive after it is
        // destroyed.
        ActivityTracker.getInstance().activities.add(new WeakReference(this));

        // The hooks run as initBeforeCreate, then createPresenter, bindPresenter and onResult, so
        // the presenter already has its view when initView, initListeners, initData and loadExtras
        // run. A null presenter skips only the onResult call.
        initBeforeCreate();
        presenter = createPresenter();
        bindPresenter();
        if (presenter != null) {
            presenter.onResult(this);
        }
        initView();
        initListeners();
        initData();
        loadExtras();
    }

    public void bindPresenter() {

    }

    public abstract T createPresenter();

    public void loadExtras() {

    }


    public abstract void initBeforeCreate();

    public abstract void initView();

    public void initListeners() {
    }

    public void initData() {

    }

    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onStart();
        }
        // Entries whose referent is gone stay in the list. Only the entry pointing at this
        // activity is removed, and the loop breaks right after so the iterator never advances over
        // the list it just changed.
        for (WeakReference reference : ActivityTracker.getInstance().activities) {
            if (reference.get() != null && reference.get() == this) {
                ActivityTracker.activities.remove(reference);
                break;
            }
        }
    }

    public void onResume() {
        super.onResume();
    }

    // Hide the soft keyboard when a touch lands outside the focused EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            boolean isShouldHideKeyboard = false;
            if (v != null&&v instanceof EditText) {
                // The touch is compared with the EditText's bounds in window coordinates. Left
                // 100, top 200, width 300 and height 50 give 100..400 by 200..250, so a touch at
                // (50, 220) is outside and hides the keyboard. The comparisons are strict, so a
                // touch exactly on an edge also counts as outside.
                int[] l = {0,0};
                v.getLocationInWindow(l);
                int left = l[0];
                int top = l[1];
                int bottom = top+v.getHeight();
                int right = left+v.getWidth();
                if(!(event.getX()>left&&event.getX()<right&&event.getY()>top&&event.getY()<bottom)){
                    isShouldHideKeyboard = true;
                }
            }
            if(isShouldHideKeyboard){
                // v is non-null here because the flag is only set inside the EditText check.
                IBinder token = v.getWindowToken();
                if(token != null){
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token,2);
                }
                // Focus is cleared even when no window token is available.
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void recreate() {
        // Setting the extra before super.recreate puts it on the intent that the next onCreate
        // reads.
        getIntent().putExtra("isRecreate", true);
        super.recreate();
    }

}
