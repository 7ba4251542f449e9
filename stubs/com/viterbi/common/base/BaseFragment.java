// Stand-in, viterbi common: fragment with a binding.
package com.viterbi.common.base;

import android.content.*;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import java.lang.reflect.*;

public abstract class BaseFragment<B, P extends BasePresenter> extends Fragment {
    protected B binding;
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        mContext = requireContext();
        try {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            binding = (B) ((Class<?>) type).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        initView();
        bindEvent();
        return view;
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void skipAct(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }
}
