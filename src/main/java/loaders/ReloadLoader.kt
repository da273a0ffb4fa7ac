package loaders

import admin.DataMapper
import app.domain.users.SearchPresenter
import app.rx.observable.SharedStream
import app.textview.EditorActionObservable
import app.ui.animation.AppUtils

/**
 * The users screen's permission check, run on each of its triggers: whether the signed-in user's profile
 * carries the flag that lets them open a domain user (DataMapper.PROFILE_HAS_ADMIN_FLAG), read while
 * [loading] counts the request. [kind] is the screen's number for this step.
 */
class ReloadLoader(val kind: Int, val viewModel: SearchPresenter, val loading: EditorActionObservable) : (Any) -> SharedStream<Boolean> {
    override fun invoke(trigger: Any): SharedStream<Boolean> =
        SharedStream(AppUtils.applyOptionalSource(loading, viewModel.useCase.observeUser(false)).map { DataMapper.PROFILE_HAS_ADMIN_FLAG.apply(it) as Boolean })
}
