/*
 * Lists shop products from HomeTkProductBean items as an image, a name, a price in 金币 and a count
 * of buyers. onBindItem hands each bean to ProductViewHolder.bind. bind fills the texts, loads the
 * cover and puts a ShopProductClickListener on the image, built from the holder and the bean.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.image.ImageLoader;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.HomeTkProductBean;

import app.home.handlers.adapter.ShopProductClickListener;

import app.common.util.StringHelper;

public class ShopProductAdapter extends BaseRecyclerAdapter {


    public ProductClickListener listener;

    public interface ProductClickListener{

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ProductViewHolder mHolder = (ProductViewHolder) holder;
        HomeTkProductBean bean = (HomeTkProductBean)getItem(position);
        mHolder.bind(bean);
    }

    public ProductViewHolder createViewHolder(ViewGroup parent) {
        View view = StringHelper.inflate(parent, R.layout.item_shop_layout,parent,false);
        ProductViewHolder holder = new ProductViewHolder(view);
        return holder;
    }

    public class ProductViewHolder extends BaseRecyclerHolder {

        public ImageView imageView;
        public TextView nameView,priceView,buyNumView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_product);
            nameView = itemView.findViewById(R.id.text_product_name);
            priceView = itemView.findViewById(R.id.text_price);
            buyNumView = itemView.findViewById(R.id.text_pepole_num);
        }

        public void bind(HomeTkProductBean bean){
           nameView.setText(bean.getTitle());
           // Concatenation turns the values into text with a fixed suffix, so a price of 30 reads
           // "30金币" and a buy count of 12 reads "12人已买".
           priceView.setText(bean.getPrice()+"金币");
           buyNumView.setText(bean.getBuyNum()+"人已买");
            ImageLoader.loadImage(imageView,bean.getCoverImg());
            // The listener gets the bean itself rather than a position, so a click acts on the
            // product bound at that moment. The listener is replaced on each bind.
            imageView.setOnClickListener(new ShopProductClickListener(ProductViewHolder.this, bean));
        }
    }
}
