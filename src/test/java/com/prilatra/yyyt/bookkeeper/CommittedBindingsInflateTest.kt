/*
 * Inflates generated view-binding classes from several packages and asserts that each named view
 * field is non-null. The test fails as soon as a layout loses or renames a view that its binding
 * expects.
 */
package com.prilatra.yyyt.bookkeeper

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.prilatra.yyyt.bookkeeper.databinding.ActivitySettingBinding
import com.prilatra.yyyt.bookkeeper.databinding.ActivityStartBinding
import com.prilatra.yyyt.bookkeeper.databinding.AppModuleFragmentMineBinding
import com.prilatra.yyyt.bookkeeper.databinding.AppModuleFragmentRightBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemAccountInfoBinding
import com.torvato.app.databinding.YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding
import com.torvato.app.databinding.YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding
import com.torvato.app.databinding.YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding
import com.torvato.module_home.databinding.BannerAdLayoutBinding
import com.torvato.module_home.databinding.FragmentMyMineBinding
import com.torvato.module_home.databinding.FragmentMyMineBindingImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The binding classes that no screen uses still find every view in their layouts. */
@RunWith(RobolectricTestRunner::class)
class CommittedBindingsInflateTest {

    @Test
    fun everyCommittedBindingInflatesAndBindsItsViews() {
        // A bare application context carries no activity theme, and wrapping it in AppTheme lets
        // layouts that refer to theme attributes inflate.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )
        ActivitySettingBinding.inflate(inflater).run {
            // forEach(::assertNotNull) checks every listed field, but a null fails with no
            // message, so the failing field has to be found by elimination.
            listOf(clHead, flAdContainer, ivBack, ivHead, rclMine, tvName, tvTitle).forEach(::assertNotNull)
        }
        assertNotNull(ActivityStartBinding.inflate(inflater).splashAdContainer)
        assertNotNull(AppModuleFragmentMineBinding.inflate(inflater).root)
        assertNotNull(AppModuleFragmentRightBinding.inflate(inflater).textNotifications)
        ItemAccountInfoBinding.inflate(inflater).run {
            listOf(ivCover, ivProfile, llAuthorStar, tvAuthorStar, tvTitle).forEach(::assertNotNull)
        }
        assertNotNull(YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding.inflate(inflater).tvTextCxdzew)
        assertNotNull(YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding.inflate(inflater).tvTextIppiwp)
        assertNotNull(YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding.inflate(inflater).tvTextAlgqiu)
        assertNotNull(BannerAdLayoutBinding.inflate(inflater).bannerContainer)
        val mine = FragmentMyMineBinding.inflate(inflater)
        // The Impl subclass is what data binding generates, so inflate returning it confirms this
        // is a data-binding layout.
        assertTrue(mine is FragmentMyMineBindingImpl)
        // assertSame confirms that composeview holds the very view found in the inflated tree, not
        // merely some non-null view.
        assertSame(mine.root.findViewById(com.torvato.module_home.R.id.composeview), mine.composeview)
    }
}
