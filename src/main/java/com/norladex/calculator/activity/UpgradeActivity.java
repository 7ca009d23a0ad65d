/*
 * Shows a dialog-styled screen for an available app upgrade, filling its labels from Beta's
 * upgrade info and driving the download through Beta. initView sizes the window to 80% of the
 * screen width and reads upgradeType. initListeners uses that value to decide whether the cancel
 * button shows, so initView has to run first. The start button, the registered download listener
 * and updateButtonState keep the button label in step with the download task's status. The
 * listener is unregistered in onDestroy, and the back key does not close the screen.
 */
package com.norladex.calculator.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.network.AppUtils;
import app.session.Callback;

import com.norladex.calculator.R;
import com.norladex.calculator.base.BaseActivity;
import com.norladex.calculator.databinding.DialogUpgradeBinding;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends BaseActivity<Callback> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the intent extra upgradeType, which is 2 when the extra is absent. Before initView
     * reads it, the value is 0.
     */
    public int upgradeType;
    @Override
    public Callback createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // For type 2 the cancel button is removed, which leaves start as the only button, and
        // start gets a different background drawable.
        if (upgradeType == 2) {
            binding.cancel.setVisibility(View.GONE);
            binding.start.setBackground(getResources().getDrawable(R.drawable.card_77dba7_23_bottom));
        }

        updateButtonState(Beta.getStrategyTask());
        // Each label is built by appending the value to the text already in the layout, so the
        // layout text acts as a prefix. Running this again would append a second time.
        binding.progress.setText(binding.progress.getText().toString() + AppUtils.formatFileSize(Beta.getStrategyTask().getSavedLength()));
        binding.title.setText(binding.title.getText() + Beta.getUpgradeInfo().title);
        binding.version.setText(binding.version.getText() + Beta.getUpgradeInfo().versionName);
        binding.size.setText(binding.size.getText() + AppUtils.formatFileSize(Beta.getUpgradeInfo().fileSize));
        binding.time.setText(binding.time.getText() + Beta.getUpgradeInfo().publishTime);
        binding.content.setText(Beta.getUpgradeInfo().newFeature);

        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is set from the status of the task that startDownload returns.
                DownloadTask downloadTask = Beta.startDownload();
                updateButtonState(downloadTask);
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Beta.cancelDownload();
                finish();
            }
        });

        // This listener is registered each time initListeners runs and is removed in onDestroy.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                // Each progress callback replaces the progress text with the saved byte count
                // formatted as a size.
                binding.progress.setText(""+ AppUtils.formatFileSize(Beta.getStrategyTask().getSavedLength()));
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                updateButtonState(downloadTask);
                // On completion the label takes the status of the finished task, then
                // startDownload is called once more.
                Beta.startDownload();
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                updateButtonState(downloadTask);
                // A failure overwrites the size text with "failed", and the label goes back to the
                // start text.
                binding.progress.setText("failed");
            }
        });
    }

    @Override
    public void initView() {
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, on a 1080-pixel-wide display the window becomes 864 pixels wide. The cast
        // drops any fraction.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p); // 设置生效
        upgradeType = getIntent().getIntExtra("upgradeType", 2);
    }

    /**
     * Maps a task status to the start button's label. FAILED, DELETED and INIT share one label,
     * and any status not listed leaves the label unchanged.
     */
    public final void updateButtonState(DownloadTask tusk) {
        switch (tusk.getStatus()) {
            case DownloadTask.COMPLETE:
                binding.start.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                binding.start.setText("暂停");
                break;
            case DownloadTask.PAUSED:
                binding.start.setText("继续下载");
                break;
            case DownloadTask.FAILED:
            case DownloadTask.DELETED:
            case DownloadTask.INIT:
                binding.start.setText("开始下载");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, Beta would keep the listener that refers to this finished activity's
        // binding.
        Beta.unregisterDownloadListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed here and never reaches the default handler.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initBeforeCreate() {
        // The theme is set before inflating, so the inflated views pick up the dialog style.
        setTheme(R.style.UpgradeDialog);
        binding = DialogUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public DialogUpgradeBinding binding;
}
