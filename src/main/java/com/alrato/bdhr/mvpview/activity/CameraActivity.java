/*
 * Runs a minimal camera. onResume opens the camera and onPause releases it, while the
 * SurfaceHolder callbacks track whether a preview surface exists. Preview starts from whichever of
 * onResume or surfaceCreated happens second, because startPreview needs both a camera and a
 * holder. The take button captures one JPEG; its callback writes the bytes to pic.jpg in the app's
 * external files directory, sets RESULT_OK only if the write succeeded, and finishes either way.
 */
package com.alrato.bdhr.mvpview.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App 自己的拍照界面: 预览后拍一张, 写到 getExternalFilesDir(null)/pic.jpg 并以 RESULT_OK 结束
 * (调用方 SignDialog、WebViewActivity 从那里取图)。打不开相机时提示并取消。
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Blocks a second takePicture call while one is in flight; it is never reset, because the
     * activity finishes after each capture.
     */
    private boolean mTaking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        setSwipeBackAble(false);
        ((SurfaceView) findViewById(R.id.sv_camera)).getHolder().addCallback(this);
        findViewById(R.id.tv_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCamera == null) {
            try {
                // Opened here rather than in onCreate because onPause releases it, so the camera
                // is reopened on each resume.
                mCamera = Camera.open();
                // Rotates only the on-screen preview by 90 degrees for portrait display; the
                // captured JPEG bytes are not rotated by this call.
                mCamera.setDisplayOrientation(90);
            } catch (Exception e) {
                e.printStackTrace();
                mCamera = null;
                ToastUtils.show(getString(R.string.camera_not_prepared));
                finish();
                return;
            }
        }
        // If the surface does not exist yet, surfaceCreated starts the preview later instead.
        if (mHolder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        startPreview();
    }

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so a later onResume does not point the camera at a destroyed surface.
        mHolder = null;
    }

    private void takePicture() {
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                File file = new File(getExternalFilesDir(null), "pic.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (data != null) {
                        out.write(data);
                    }
                    // Reached only if the file opened and the write raised no error; a null data
                    // array still gives RESULT_OK with an empty file. On IOException the result
                    // stays at its default of RESULT_CANCELED.
                    setResult(RESULT_OK);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.show(getString(R.string.sdcard_no_exist));
                }
                finish();
            }
        });
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }
}
