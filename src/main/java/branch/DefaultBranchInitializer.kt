package branch

import androidx.fragment.app.Fragment
import com.engineeringacademy.android.R
import com.ixnolor.android.core.domain.entities.domain.Branch
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson

/** Makes the placeholder branch (kind 23): the "default" entry the login form shows when none is chosen. */
class DefaultBranchInitializer(@JvmField val kind: Int, private val fragment: Fragment) : () -> Branch {
    override fun invoke(): Branch = BranchJson().apply { name = fragment.getString(R.string.branch_name_default) }
}
