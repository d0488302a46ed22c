/*
 * Takes the reply to a profile request on the change-job screen and uses it, together with the job
 * list given at construction, to fill the parent and child wheels. The saved job name becomes
 * currentJob and originalJob. Main jobs fill the parent wheel, and the children of the parent id
 * held in userId fill the child wheel, with the saved job preselected when found. The preselected
 * child then sets originalJob and pendingJob, a delayed runnable is posted and the confirm button
 * is updated; a failure only sets the ERROR state.
 */
package com.renlefen.create.ui;

import android.view.View;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.JobBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.widget.MultipleStateLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.ChangeJobBinding;
import app.net.ApiCallback;
import app.listeners.ChangeJobRunnable;
import app.anim.ViewAnimator;

public final class ChangeJobSuccessCallback extends ApiCallback {
    public final ChangeJobActivity activity;
    /**
     * Job list given at construction; it is read only in onSuccess, so it must already be loaded
     * when the reply arrives.
     */
    public final JobBean job;

    public ChangeJobSuccessCallback(ChangeJobActivity activity, JobBean jobBean) {
        super(UserSelfBean.class);
        this.activity = activity;
        this.job = jobBean;
    }

    @Override // app.net.ApiCallback
    public final void onSuccess(GlobalBean bean) {
        JobBean.JobInnerBean firstParent;
        long parentId;
        String str;
        UserSelfBean userSelf = (UserSelfBean) bean;
        ((ChangeJobBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.COMPLETE);
        ChangeJobActivity changeJobActivity = this.activity;
        UserSelfBean.UserSelfData userSelfData = userSelf.getData();
        UserSelfBean.UserInfoSelf userInfo;
        // A missing data object, user info or job falls back to an empty string, which the length
        // check below treats as no saved job.
        if (userSelfData == null || (userInfo = userSelfData.getUserInfo()) == null || (str = userInfo.getJob()) == null) {
            str = "";
        }
        changeJobActivity.currentJob = str;
        ChangeJobActivity changeJobActivity2 = this.activity;
        // Starts as the saved name and is replaced by the preselected child's name once the child
        // wheel has any entry.
        changeJobActivity2.originalJob = changeJobActivity2.currentJob;
        ChangeJobActivity changeJobActivity3 = this.activity;
        JobBean jobBean2 = this.job;
        String selectedName = changeJobActivity3.currentJob;
        ArrayList<String> wheelParent = new ArrayList<>();
        ArrayList<String> wheelChild = new ArrayList<>();
        ArrayList<String> wheelChildId = new ArrayList<>();
        JobBean.JobListBean data = jobBean2.getData();
        List<JobBean.JobInnerBean> mainJob = data == null ? null : data.getMainJob();
        if (mainJob != null) {
            mainJob = zg.l_2.F(mainJob, z7.f_2.w);
        }
        JobBean.JobListBean data2 = jobBean2.getData();
        List<JobBean.JobInnerBean> childList = data2 != null ? data2.getChildList() : null;
        if (childList != null) {
            childList = zg.l_2.F(childList, z7.g_2.w);
        }
        int selectedPos = 0;
        // Either list being null or empty shows EMPTY and skips all wheel setup, though the mask
        // below still fades in.
        if ((mainJob == null || mainJob.isEmpty()) || (childList == null || childList.isEmpty())) {
            ((ChangeJobBinding) changeJobActivity3.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.EMPTY);
        } else {
            if (mainJob != null) {
                Iterator<JobBean.JobInnerBean> it = mainJob.iterator();
                while (it.hasNext()) {
                    wheelParent.add(it.next().getName());
                }
            }
            ((ChangeJobBinding) changeJobActivity3.getBinding()).parentWheel.setItems(wheelParent);
            // The first main job's id, or 0 if that entry is null, is the parent used until a
            // saved job matches.
            if (mainJob == null || (firstParent = mainJob.get(0)) == null) {
                parentId = 0;
            } else {
                parentId = firstParent.getId();
            }
            changeJobActivity3.userId = parentId;
            if (childList != null) {
                int index = 0;
                // With no saved name, every child of that first parent is collected in one pass.
                // With a saved name, children are skipped until one carries it. Its parent then
                // becomes userId, the parent wheel moves there, all children of that parent are
                // collected and the loop ends.
                for (JobBean.JobInnerBean jobInnerBean : childList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ai.o.p();
                        throw null;
                    }
                    if (!(selectedName == null || selectedName.length() == 0)) {
                        // the saved job decides which parent and which children are shown
                        if (kh.j_2.a(jobInnerBean.getName(), selectedName)) {
                            changeJobActivity3.userId = jobInnerBean.getParent();
                            if (mainJob != null) {
                                int parentIndex = 0;
                                Iterator<JobBean.JobInnerBean> it2 = mainJob.iterator();
                                while (it2.hasNext()) {
                                    JobBean.JobInnerBean jobInnerBean2 = it2.next();
                                    int nextParentIndex = parentIndex + 1;
                                    if (parentIndex < 0) {
                                        ai.o.p();
                                        throw null;
                                    }
                                    // Every main job with this id moves the parent wheel, so if
                                    // ids repeat, the last match wins.
                                    if (jobInnerBean2.getId() == changeJobActivity3.userId) {
                                        ((ChangeJobBinding) changeJobActivity3.getBinding()).parentWheel.setInitPosition(parentIndex);
                                        ((ChangeJobBinding) changeJobActivity3.getBinding()).parentWheel.setCurrentPosition(parentIndex);
                                    }
                                    parentIndex = nextParentIndex;
                                }
                            }
                            for (JobBean.JobInnerBean jobInnerBean3 : childList) {
                                if (jobInnerBean3.getParent() == changeJobActivity3.userId) {
                                    wheelChild.add(jobInnerBean3.getName());
                                    wheelChildId.add(String.valueOf(jobInnerBean3.getId()));
                                    // Example: parent 7 has children A, B and C and the saved name
                                    // is B, so wheelChild becomes A, B, C and selectedPos is 1.
                                    if (kh.j_2.a(jobInnerBean3.getName(), selectedName)) {
                                        selectedPos = wheelChild.size() - 1;
                                    }
                                }
                            }
                            // Ends the outer loop at the first child with the saved name, so a
                            // later child of the same name is ignored.
                            break;
                        }
                    } else if (jobInnerBean.getParent() == changeJobActivity3.userId) {
                        wheelChild.add(jobInnerBean.getName());
                        wheelChildId.add(String.valueOf(jobInnerBean.getId()));
                    }
                    index = nextIndex;
                }
            }
            // When the saved name matched no child, userId is still the first main job's id, so
            // this shows that parent's children with position 0 selected.
            if (wheelChild.isEmpty()) {
                for (JobBean.JobInnerBean jobInnerBean4 : childList) {
                    if (jobInnerBean4.getParent() == changeJobActivity3.userId) {
                        wheelChild.add(jobInnerBean4.getName());
                        wheelChildId.add(String.valueOf(jobInnerBean4.getId()));
                    }
                }
            }
            // With no children at all, originalJob keeps the saved name and pendingJob keeps its
            // earlier value.
            if (!wheelChild.isEmpty()) {
                String str3 = wheelChild.get(selectedPos);
                kh.j_2.d(str3, "wheelChild[childInitPosition]");
                changeJobActivity3.originalJob = str3;
                String str4 = wheelChildId.get(selectedPos);
                kh.j_2.d(str4, "wheelChildId[childInitPosition]");
                changeJobActivity3.pendingJob = str4;
            }
            ((ChangeJobBinding) changeJobActivity3.getBinding()).childWheel.setItems(wheelChild);
            ((ChangeJobBinding) changeJobActivity3.getBinding()).childWheel.setInitPosition(selectedPos);
            ((ChangeJobBinding) changeJobActivity3.getBinding()).childWheel.setCurrentPosition(selectedPos);
            ((ChangeJobBinding) changeJobActivity3.getBinding()).rootView.postDelayed(new ChangeJobRunnable(changeJobActivity3, wheelChild, wheelChildId, mainJob, childList), 300L);
            // Called right after posting, so it runs before the runnable fires 300 ms later and
            // sees the values set above.
            changeJobActivity3.updateConfirmButton();
        }
        // Reached on every success path, the EMPTY one included.
        View view = ((ChangeJobBinding) this.activity.getBinding()).maskBoard;
        kh.j_2.d(view, "binding.maskBoard");
        ViewAnimator.fadeIn$default(view, 0L, 0.0f, 15);
    }

    @Override // app.net.ApiCallback
    public final void onFailure(String message) {
        // A failure changes only the state layout; the job fields keep their earlier values.
        kh.j_2.e(message, "msg");
        ((ChangeJobBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.ERROR);
    }
}
