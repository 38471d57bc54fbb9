/*
 * Downloads an APK from a given address into a fixed file, then checks it and launches its
 * installation. showUpdateDialog must run first: it builds the confirm and progress dialogs that
 * handler later uses, and the confirm button starts downloadTask on a new thread. That thread
 * writes progress and progressText and posts numbered messages to handler, which updates or closes
 * the dialogs on the thread that created this object. When the download finishes, installApk
 * checks the package name and signatures before handing the file to the system installer. On
 * failure the confirm dialog comes back so the download can be retried.
 */
package com.lanvano.seller.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.android.common.utils.FilePaths;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.widget.UpdateDialog;
import com.lanvano.seller.widget.UpdateTipDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 功能：APK文件版本更新处理类
 */
@SuppressLint("HandlerLeak")
public class ApkUpdater {

    private static final String downloadDir     = FilePaths.DOWNLOAD_DIR;
    /**
     * Fixed target file, so each download overwrites the previous one; installApk reads the same
     * path.
     */
    private static final String apkPath         = downloadDir + "/jyj.apk";
    /**
     * Used for the dialogs, the package manager lookups and starting the installer activity.
     */
    private Context             context;

    /**
     * Both dialogs are created in showUpdateDialog; handler and the click listeners use them, so
     * no message may arrive before that call.
     */
    private UpdateTipDialog     confirmDialog;
    private UpdateDialog        progressDialog;

    /**
     * Written by the download thread and read by handler under message 1: whole percent of bytes
     * received over the reported content length.
     */
    private int                 progress;
    // APK下载地址
    private String              url             = new String();
    /**
     * Label such as "1.50MB/3.00MB", built with formatSize on the download thread before message 1
     * is posted.
     */
    private String              progressText;

    /**
     * Checked after each write; when true the loop ends without posting message 2, so no install
     * follows.
     */
    private boolean             cancelled       = false;

    /**
     * Holds the thread from the latest download click; each click starts a new one.
     */
    private Thread              downloadThread;

    public ApkUpdater(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs ApkUpdater; that thread must be the UI thread for the dialog calls below. Codes:
     * 1 is progress, 2 is finished, 3 is failed.
     */
    private Handler handler = new Handler() {

                                @Override
                                public void handleMessage(Message msg) {
                                    switch (msg.what) {
                                        case 1:
                                            progressDialog.memoryText.setText(progressText);
                                            progressDialog.sizeText.setText("当前进度:"
                                                                            + (progress + 1) + "%");
                                            progressDialog.progressBar.setProgress(progress);
                                            break;

                                        // Posted once the stream reports end of data; the progress
                                        // dialog closes before the installer is started.
                                        case 2:
                                            progressDialog.dismiss();
                                            installApk();
                                            break;

                                        // Failure returns the user to the confirm dialog, whose
                                        // download button starts a fresh thread.
                                        case 3:
                                            progressDialog.dismiss();
                                            confirmDialog.show();
                                            ToastUtils.show("下载失败，请重新下载");
                                            break;
                                    }
                                };
                            };

    private Runnable downloadTask = new Runnable() {

                                      @Override
                                      public void run() {
                                          // Declared outside the try so the finally block can
                                          // release whatever was opened before an exception.
                                          HttpURLConnection con = null;
                                          InputStream is = null;
                                          FileOutputStream fos = null;
                                          try {
                                              URL url_link = new URL(url);
                                              con = (HttpURLConnection) url_link
                                                      .openConnection();
                                              con.connect();
                                              // Total bytes as reported by the server, used as the
                                              // divisor for progress and in the size label.
                                              int totalLength = con.getContentLength();
                                              is = con.getInputStream();
                                              // The folder is created when absent so the
                                              // FileOutputStream below can open the file inside
                                              // it.
                                              File folder = new File(downloadDir);
                                              if (!folder.exists()) {
                                                  folder.mkdir();
                                              }

                                              File file = new File(apkPath);
                                              fos = new FileOutputStream(file);
                                              byte[] buf = new byte[1024];
                                              int recv = 0;
                                              // Each pass reads up to 1024 bytes, publishes
                                              // progress, then writes. Example: with totalLength
                                              // 2097152 and recv 1048576, progress is (int)(0.5 *
                                              // 100) = 50.
                                              while (true) {
                                                  int len = is.read(buf);
                                                  recv += len;
                                                  progressText = formatSize(recv) + "/"
                                                                 + formatSize(totalLength);
                                                  progress = (int) ((float) recv / totalLength * 100);
                                                  handler.sendEmptyMessage(1);
                                                  // read returns -1 at end of stream, which is when
                                                  // message 2 is posted; the progress message above is
                                                  // still sent on that last pass.
                                                  if (len <= 0) {
                                                      handler.sendEmptyMessage(2);
                                                      break;
                                                  }
                                                  fos.write(buf, 0, len);
                                                  if (cancelled) {
                                                      break;
                                                  }
                                              }
                                              fos.close();
                                              is.close();
                                          } catch (MalformedURLException e) {
                                              e.printStackTrace();
                                              handler.sendEmptyMessage(3);
                                          } catch (IOException e) {
                                              e.printStackTrace();
                                              handler.sendEmptyMessage(3);
                                          } finally {
                                              closeQuietly(fos);
                                              closeQuietly(is);
                                              // Releases the connection whether the download
                                              // finished, failed or stopped on cancelled.
                                              if (con != null) {
                                                  con.disconnect();
                                              }
                                          }
                                      }
                                  };

    /**
     * 弹出提示下载对话框
     */
    public void showUpdateDialog(String content, String type) {
        // A new pair of dialogs is built on each call; the confirm dialog shows at once and the
        // progress dialog waits for the download button. content becomes the body text, and type
        // decides whether the prompt can be dismissed.
        progressDialog = new UpdateDialog(context);

        confirmDialog = new UpdateTipDialog(context);
        confirmDialog.contentText.setText(content);
        confirmDialog.show();

        // The search key is consumed on the progress dialog; returning false lets every other key,
        // back included, take its default handling.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {// 监听按键
                    return true;// 默认返回 false
                } else {
                    return false;
                }
            }
        });

        // 下载
        confirmDialog.btnOn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The download only starts while external storage is mounted; otherwise just a
                // toast appears and the confirm dialog stays open.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    confirmDialog.dismiss();
                    progressDialog.show();
                    // A new thread on each click runs the same downloadTask, so every run shares
                    // this object's fields.
                    downloadThread = new Thread(downloadTask);
                    downloadThread.start();
                } else {
                    ToastUtils.show("亲，SD卡不在了，快去找找！！");
                }

            }
        });

        // 取消
        if (!type.equals("1")) {
            // Any type other than "1" makes the cancel button visible and lets it close the
            // confirm dialog; type must not be null, since equals is called on it.
            confirmDialog.btnOff.setVisibility(View.VISIBLE);
            confirmDialog.btnOff.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        } else {
            // With type "1" there is no cancel path: search is swallowed, and back presses and
            // outside touches are ignored, so the user can only start the download.
            confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {//监听按键
                        return true;//默认返回 false
                    } else {
                        return false;
                    }
                }
            });
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
        }

    }

    /**
     * 分配大小单位
     */
    private static String formatSize(long size) {
        // Thresholds are powers of 1024. Zero is handled apart because the "#.00" pattern would
        // print ".00". Example: 1536 gives 1536 / 1024 = 1.5, shown as "1.50KB"; 500 gives
        // "500.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSize = "";
        if (size == 0) {
            fileSize = "0B";
        } else if (size < 1024) {
            fileSize = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSize = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSize = df.format((double) size / 1048576) + "MB";
        } else {
            fileSize = df.format((double) size / 1073741824) + "GB";
        }

        return fileSize;
    }

    private static void closeQuietly(Closeable c) {
        // Accepts null so the finally block can pass streams that were never opened; close errors
        // are only logged.
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void installApk() {
        // A missing file means there is nothing to install. A file whose package name or
        // signatures differ from the running app is deleted, and the user is asked to download
        // again.
        File apkfile = new File(apkPath);
        if (!apkfile.exists()) {
            return;
        } else if (!isSignedBySameKey(apkfile)) {
            apkfile.delete();
            ToastUtils.show("安装包校验失败，请重新下载");
            return;
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                             "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * 校验安装包与当前应用的包名和签名一致
     */
    private boolean isSignedBySameKey(File apkFile) {
        try {
            // The archive's signatures are read from the file and the app's own from the package
            // manager; both are filled only because GET_SIGNATURES is requested.
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
                                                           PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
                                                      PackageManager.GET_SIGNATURES);
            // getPackageArchiveInfo returns null for a file it cannot parse; that, an empty
            // signature list or a different package name all count as a mismatch.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || installed.signatures == null
                || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Sets make the comparison ignore order and duplicates; Signature equality compares
            // the raw signature bytes.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when the running package cannot be found by name; treated as a mismatch.
            return false;
        }
    }
}
