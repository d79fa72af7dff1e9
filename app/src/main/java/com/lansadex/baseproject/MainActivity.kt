package com.lansadex.baseproject

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.module.wenan.ui.WenAnFragment
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_huiYi.ui.HuiYiFragment

/**
 * The launcher: the diary, meeting and copywriting screens, one at a time, switched by the tabs
 * below them. The diary shows first. Each switch creates the screen anew.
 */
class MainActivity : AppCompatActivity() {
    private val screens: List<() -> Fragment> = listOf(::HomeFragment, ::HuiYiFragment, ::WenAnFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        listOf(R.id.tab_home, R.id.tab_hui_yi, R.id.tab_wen_an).forEachIndexed { index, tab ->
            findViewById<View>(tab).setOnClickListener { show(screens[index]()) }
        }
        if (savedInstanceState == null) show(screens[0]())
    }

    private fun show(screen: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, screen).commit()
    }
}
