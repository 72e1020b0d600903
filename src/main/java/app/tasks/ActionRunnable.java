/*
 * Carries an int argument to one of eight branches and applies it when run executes: kind picks
 * the branch, which casts target to the type that branch expects and makes a single call with
 * argument, such as requesting that many messages, cancelling a notification id or
 * smooth-scrolling to a position. All fields are final, so one instance always repeats the same
 * call.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.internal.z0_2;

import components.ItemController;
import rpc.MessageReader;
import rpc.StreamController;
import rpc.StreamListener;
import stream.ReaderTask;

/**
 * Runs one of several small actions on {@code target} with {@code argument}; {@code kind} selects the action.
 */
public final class ActionRunnable
  implements Runnable
{
  public final int argument;
  public final int kind;
  /**
   * Cast only inside run, so a target of the wrong class for kind fails with ClassCastException
   * when run is called, not when the instance is built.
   */
  public final Object target;
  
  /**
   * Shortcut for kind 0, the branch that smooth-scrolls target as a RecyclerView to position
   * argument.
   */
  public ActionRunnable(int argument, CustomRecyclerView target)
  {
    kind = 0;
    this.argument = argument;
    this.target = target;
  }
  
  public ActionRunnable(Object target, int argument, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
  
  @Override
  public final void run()
  {
    int kind = this.kind;
    int argument = this.argument;
    Object target = this.target;
    switch (kind)
    {
    // Taken for every kind outside 0 to 6, so an unknown kind treats target as a StreamController
    // and requests argument from its flow.
    default: 
      ((StreamController)target).flow.request(argument);
      return;
    case 6: 
      ((StreamListener)target).delegate.request(argument);
      return;
    case 5: 
      ReaderTask task = (ReaderTask)target;
      // A closed reader is skipped entirely; otherwise any Throwable from request goes to the
      // listener first and the reader is closed after that.
      if (!((MessageReader)task.reader).isClosed()) {
        try
        {
          ((MessageReader)((ReaderTask)target).reader).request(argument);
        }
        catch (Throwable error)
        {
          ((StreamListener)task.listener).onFailure(error);
          ((MessageReader)task.reader).close();
        }
      }
      return;
    case 4: 
      int[] states = ItemController.STATES;
      ((ItemController)target).update(argument);
      return;
    case 3: 
      ((com.google.android.material.datepicker.MaterialCalendar)target).recyclerView.smoothScrollToPosition(argument);
      return;
    case 2: 
      ((z0_2)target).g(argument);
      return;
    case 1: 
      ((SystemForegroundService)target).mNotificationManager.cancel(argument);
      return;
    case 0:
      ((RecyclerView)target).smoothScrollToPosition(argument);
      return;
    }
  }
}
