package com.alvetor.overlay.monitor;

import android.app.Application;

/**
 * 绑定到应用程序后，可在其生命周期中被停止和重新启动的监视模块。
 */
public interface FpsMonitor {
  /**
   * 把它绑定到[应用程序]上。
   */
  void attach(final Application application);

  /**
   * 显示FPS计变化观看者。
   */
  void start();

  /**
   * 移除FPS计变化观看者。
   */
  void stop();
}
