/*
 * Immutable record of one main-thread stall: how long it lasted, when it started and ended, and
 * the stack frames captured for it. toString renders all of this as a multi-line log message.
 */
package com.dornevo.fpsmonitor.modules.jank;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class JankInfo {

    /**
     * Stored as given rather than computed from endTime minus startTime; toString labels it in
     * milliseconds.
     */
    private final long jankSpend;
    private final long startTime;
    private final long endTime;
    /**
     * Held by reference, not copied, and must be non-null because toString iterates it.
     */
    private final List<StackTraceElement> stackTraces;

    public JankInfo(long jankSpend, long startTime, long endTime, List<StackTraceElement> stackTraces) {
        this.jankSpend = jankSpend;
        this.startTime = startTime;
        this.endTime = endTime;
        this.stackTraces = stackTraces;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final long getJankSpend() {
        return jankSpend;
    }

    public final List<StackTraceElement> getStackTraces() {
        return stackTraces;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MainThread doing too much job! JankInfo startTime:").append(startTime)
                .append("   endTime:").append(endTime).append(" jankSpend:").append(jankSpend).append("ms\n");
        // Each frame goes on its own tab-indented line, so an empty list yields only the header
        // line.
        for (StackTraceElement stack : stackTraces) {
            result.append("\t" + stack + " \n");
        }
        return result.toString();
    }
}
