/*
 * An event carrying a target action, load info and load data. Running it calls onLoadStarted on
 * the view model and passes none of them.
 */
package app.callback;

import events.ListenerGroup;
import source.LoadData;
import source.LoadInfo;

public final class WaitCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final LoadInfo store;
  public final LoadData result;

  public WaitCallback(AssignmentViewModel.Action target, LoadInfo store, LoadData result) {
    this.target = target;
    this.store = store;
    this.result = result;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onLoadStarted();
  }
}
