/*
 * Checks JankInfo's report text: a header with start, end and spent time, then one tab-indented
 * line per stack element, in list order, each ending in a space and newline.
 */
package com.dornevo.fpsmonitor.modules.jank;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class JankInfoTest {

  /**
   * The first constructor argument is the spend: JankInfo(80, 10, 90) reads startTime:10,
   * endTime:90, jankSpend:80ms.
   */
  private static final String HEADER = "MainThread doing too much job! JankInfo startTime:10   endTime:90 jankSpend:80ms\n";

  @Test
  public void reportHasHeaderAndOneLinePerFrame() {
    StackTraceElement first = new StackTraceElement("a.B", "run", "B.java", 3);
    StackTraceElement second = new StackTraceElement("a.C", "call", "C.java", 7);
    JankInfo info = new JankInfo(80, 10, 90, Arrays.asList(first, second));
    assertEquals(HEADER + "\ta.B.run(B.java:3) \n\ta.C.call(C.java:7) \n", info.toString());
  }

  @Test
  public void reportWithoutFramesIsHeaderOnly() {
    assertEquals(HEADER, new JankInfo(80, 10, 90, Collections.emptyList()).toString());
  }
}
