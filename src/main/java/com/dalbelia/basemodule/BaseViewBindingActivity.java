package com.dalbelia.basemodule;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen whose content is the ViewBinding named by its type argument: the binding class's static
 * inflate method is found by reflection and its result kept in {@code binding}. init() calls
 * initView() and then initData() unless a subclass replaces it.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {
    protected VB binding;

    /**
     * The layout comes from the binding, not from a resource id.
     */
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        binding = inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
    }

    @Override
    public void init() {
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Inflates the ViewBinding that is the type argument of owner's nearest generic superclass
     * bound to a concrete binding class.
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflateBinding(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        Class<?> bindingClass = findBindingClass(owner);
        try {
            Method inflate;
            try {
                inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (VB) inflate.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException e) {
                // A binding of a <merge> layout only has inflate(LayoutInflater, ViewGroup).
                inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                return (VB) inflate.invoke(null, inflater, parent);
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("inflating " + bindingClass.getName() + " failed", e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(bindingClass.getName() + " has no usable inflate method", e);
        }
    }

    private static Class<?> findBindingClass(Class<?> owner) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalStateException(owner.getName() + " names no ViewBinding class as type argument");
    }
}
