// Stands in for a reactive library's receiver of signals, named by the code only in a cast (tasks2.DispatchRunnable
// kind 27, which checks it for null); no member of it is called.
package reactive;

public interface SignalSink {
}
