package com.calculator.tools.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calculator.tools.databinding.ActivityRelativesCallCalculatorBinding

/**
 * The kinship calculator inside the common calculator screen, which has its own title and back.
 */
class RelationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityRelativesCallCalculatorBinding.inflate(inflater, container, false)
        (binding.ivBack.parent as View).visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        Kinship.bind(binding)
        return binding.root
    }
}
