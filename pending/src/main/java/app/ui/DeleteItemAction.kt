package app.ui

import app.anim.fadeOutToGone
import app.binding.AssignmentListBinding

class DeleteItemAction(
    val owner: MissionAdapter,
    val item: MissionAdapter.MissionViewHolder,
    val position: Int,
    val binding: AssignmentListBinding
) :
    () -> Unit {
    override operator fun invoke() {
        // The assignments list is one ahead of the inner adapter's missions, so position + 1 here
        // matches position there. Once one entry remains, the whole list fades out instead.
        owner.items[item.adapterPosition].assignments.removeAt(position + 1)
        if (owner.items[item.adapterPosition].assignments.size == 1) {
            binding.rcy.fadeOutToGone(0)
        } else {
            (binding.rcy.adapter as AssignmentInnerAdapter).apply {
                missions.removeAt(
                    position
                )
                notifyItemRemoved(position)
            }
        }

    }
}
