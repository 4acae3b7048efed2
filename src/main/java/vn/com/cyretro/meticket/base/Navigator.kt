/*
 * Wraps an AppCompatActivity, and optionally one of its fragments, so one object can run fragment
 * transactions, back stack pops and activity launches. Add and replace name each back stack entry
 * with the fragment's simple class name, which popToFragment and popToChildFragment later match
 * ignoring case. Activity-level methods use the activity's supportFragmentManager. The child
 * methods use mFragment's managers, so they need the Fragment constructor, the only place
 * mFragment is set. Pops fall back upward: an empty child stack pops the activity stack, and an
 * empty activity stack finishes the activity.
 */
package vn.com.cyretro.meticket.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns

import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import vn.com.cyretro.meticket.R

class Navigator {
    private var mActivity: AppCompatActivity
    /**
     * Set only by the Fragment constructor; reading it after the Activity constructor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragment: Fragment

    constructor(activity: AppCompatActivity) {
        mActivity = activity
    }

    constructor(fragment : Fragment) {
        mFragment = fragment
        // The fragment must already be attached to an AppCompatActivity; otherwise this cast
        // throws.
        mActivity = mFragment.activity as AppCompatActivity
    }

    /**
     * Only RIGHT_LEFT, FADED and LEFT_RIGHT get custom animations in
     * setFragmentTransactionAnimation; NONE, BOTTOM_UP and TOP_DOWN leave the transaction's
     * defaults.
     */
    @IntDef(value = [NavigateAnim.NONE, NavigateAnim.RIGHT_LEFT, NavigateAnim.BOTTOM_UP, NavigateAnim.FADED, NavigateAnim.LEFT_RIGHT, NavigateAnim.TOP_DOWN])
    annotation class NavigateAnim {
        companion object {
            const val NONE = 0
            const val RIGHT_LEFT = 1
            const val BOTTOM_UP = 2
            const val FADED = 3
            const val LEFT_RIGHT = 4
            const val TOP_DOWN = 5
        }
    }

    @IntDef(value = [ActivityTransition.NONE, ActivityTransition.START, ActivityTransition.FINISH])
    annotation class ActivityTransition {
        companion object {
            const val NONE = 0
            const val START = 1
            const val FINISH = 2
        }
    }

    /**
     * Passes enter, exit, popEnter and popExit resources, so reverse animations play when the
     * entry is popped. For example, RIGHT_LEFT slides the new fragment in from the right going
     * forward and slides it back out to the right on pop.
     */
    private fun setFragmentTransactionAnimation(fragmentTransaction: FragmentTransaction, @NavigateAnim transition: Int) {
        when (transition) {
            NavigateAnim.NONE -> {
            }
            NavigateAnim.RIGHT_LEFT -> fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
            NavigateAnim.FADED -> fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            NavigateAnim.LEFT_RIGHT -> fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out)
            else -> {
            }
        }
    }

    /**
     * add fragment through the parent fragment manager of mFragment
     */
    fun addChildFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true, @NavigateAnim animation: Int = NavigateAnim.RIGHT_LEFT, tag: String = fragment.javaClass.simpleName) {
        val fragmentManager = mFragment.parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        setFragmentTransactionAnimation(fragmentTransaction, animation)
        if (addToBackStack) {
            // The back stack name is always the simple class name, even when a custom tag is
            // given, so pop-to calls must pass the class name.
            fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        }
        fragmentTransaction.add(containerViewId, fragment, tag)
        // commit throws IllegalStateException if the manager's state has already been saved.
        fragmentTransaction.commit()
    }

    /**
     * add fragment
     */
    fun addFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true, @NavigateAnim animation: Int = NavigateAnim.RIGHT_LEFT, tag: String = fragment.javaClass.simpleName) {
        val fragmentManager = mActivity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        setFragmentTransactionAnimation(fragmentTransaction, animation)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        }
        fragmentTransaction.add(containerViewId, fragment, tag)
        // Unlike addChildFragment and replaceFragment, this commit does not throw after state is
        // saved, but the transaction can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun finishActivityWithResult(intent: Intent, resultCode: Int) {
        mActivity.setResult(resultCode, intent)
        // setResult comes first so the result is already set when the activity finishes.
        finishActivity()
    }

    fun openUrl(url: String) {
        // Empty strings and text that Patterns.WEB_URL rejects are ignored without any feedback.
        if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
            val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
            // startActivity throws ActivityNotFoundException if no app handles ACTION_VIEW for
            // this URI.
            startActivity(browserIntent)
        }
    }

    fun popChildFragment() {
        val fragmentManager = mFragment.childFragmentManager
        val count = fragmentManager.backStackEntryCount

        // With no child entries, the pop moves up to the activity level, which may finish the
        // activity.
        if (count == 0) {
            popFragment()
        } else {
            fragmentManager.popBackStack()
        }
    }

    fun popFragment() {
        val fragmentManager = mActivity.supportFragmentManager
        val count = fragmentManager.backStackEntryCount
        if (count == 0) {
            mActivity.finish()
        } else {
            // popBackStack is asynchronous; the entry is removed when the manager next runs its
            // pending transactions.
            fragmentManager.popBackStack()
        }
    }


    /**
     * Walks the child back stack from the top entry (index count-1) down to 0, queuing one pop per
     * entry until a name equals fragmentName ignoring case; the matching entry stays on top. Pops
     * are only queued, so the indexes stay stable during the loop, and with no match every entry
     * is popped.
     */
    fun popToChildFragment(fragmentName : String) {
        try {
            val fragmentManager = mFragment.childFragmentManager
            val count = fragmentManager.backStackEntryCount
            if (count > 0) {
                for (i in count - 1 downTo -1 + 1) {
                    if (fragmentManager.getBackStackEntryAt(i).name.equals(fragmentName, true)) {
                        break
                    } else {
                        fragmentManager.popBackStack()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same walk over the activity back stack. Example: with entries A, B, C, popToFragment("a")
     * queues pops at i=2 (C) and i=1 (B), then matches at i=0 and stops, leaving A on top.
     */
    fun popToFragment(fragmentName: String) {
        try {
            val fragmentManager = mActivity.supportFragmentManager
            val count = fragmentManager.backStackEntryCount

            if (count > 0) {
                for (i in count - 1 downTo -1 + 1) {
                    if (fragmentManager.getBackStackEntryAt(i).name.equals(fragmentName, true)) {
                        break
                    } else {
                        fragmentManager.popBackStack()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Replace removes the fragments currently in the container; with addToBackStack, popping the
     * entry brings them back.
     */
    fun replaceFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true, @NavigateAnim animation: Int = NavigateAnim.RIGHT_LEFT, tag: String = fragment.javaClass.simpleName) {
        val fragmentManager = mActivity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        setFragmentTransactionAnimation(fragmentTransaction, animation)

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        }

        fragmentTransaction.replace(containerViewId, fragment, tag)
        fragmentTransaction.commit()
    }

    fun startActivity(intent: Intent) {
        mActivity.startActivity(intent)
    }

    fun startActivityAtRoot(clazz: Class<out Activity?>) {
        val intent = Intent(mActivity, clazz)
        // NEW_TASK with CLEAR_TASK discards the current task's activities, so the started activity
        // becomes the new root and back does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        mActivity.startActivityForResult(intent, requestCode)
    }

    fun startActivity(intent: Intent, anim: Int) {
        mActivity.startActivity(intent)
    }

    fun startActivityForResult(clazz: Class<out Activity?>, args: Bundle, requestCode: Int) {
        val intent = Intent(mActivity, clazz)
        intent.putExtras(args)
        // The result comes back to mActivity's onActivityResult together with requestCode.
        startActivityForResult(intent, requestCode)
    }

    fun startActivity(clazz: Class<out Activity?>) {
        startActivity(Intent(mActivity, clazz))
    }

    fun startActivityAtRoot(intent: Intent) {
        // Overwrites the flags on the caller's own intent, replacing any it already had.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun startActivity(clazz: Class<out Activity>, anim: Int) {
        startActivity(Intent(mActivity, clazz), anim)
    }

    fun startActivity(clazz: Class<out Activity?>, args: Bundle) {
        val intent = Intent(mActivity, clazz)
        intent.putExtras(args)
        startActivity(intent)
    }

    fun finishActivity() {
        mActivity.finish()
    }
}
